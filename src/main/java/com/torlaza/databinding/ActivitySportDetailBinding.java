/*
 * Exposes the views of the activity_sport_detail layout as typed fields. It has 15 id views, one
 * fewer than the event screen because there is no from-date text. The static inflate and bind
 * methods lead to the constructor, which maps a 16-slot array through sViewsWithIds and casts each
 * slot. Nothing is bound to the views, so the dirty flag, set in invalidateAll, tested in
 * hasPendingBindings and cleared in executeBindings, only tracks whether a pass is due.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlaza.R;
import com.torlaza.utility.CircleImageView;

public class ActivitySportDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot table. The root owns slot 0 and the ids fill 1 to 15, which the constructor's
     * casts must mirror.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView address;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final TextView availableSport;
    @NonNull
    public final LinearLayout bottomLay;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView email;
    @NonNull
    public final TextView facilityAvailable;
    @NonNull
    public final ImageView phone;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final TextView timing;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView toDate;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.available_sport, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.timing, 10);
        sViewsWithIds.put(R.id.to_date, 11);
        sViewsWithIds.put(R.id.facility_available, 12);
        sViewsWithIds.put(R.id.bottom_lay, 13);
        sViewsWithIds.put(R.id.phone, 14);
        sViewsWithIds.put(R.id.email, 15);
    }

    public ActivitySportDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every bit set marks the binding pending until invalidateAll resets the value to 1.
        this.mDirtyFlags = -1L;
        // 16 is the root plus 15 ids. For example, R.id.bottom_lay is put at 13, so bottomLay is
        // cast from bindings[13]. Shifting an id's slot in the table without moving its cast would
        // cast the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[9];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.availableSport = (TextView) bindings[8];
        this.bottomLay = (LinearLayout) bindings[13];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.coverImage = (ImageView) bindings[3];
        this.desc = (TextView) bindings[7];
        this.email = (ImageView) bindings[15];
        this.facilityAvailable = (TextView) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the layout tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.phone = (ImageView) bindings[14];
        this.profileImage = (CircleImageView) bindings[5];
        this.timing = (TextView) bindings[10];
        this.title = (TextView) bindings[6];
        this.toDate = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // Schedules the first pass through requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Synchronized so it sees the value written by invalidateAll on another thread.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 there is no observed field to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock shared with invalidateAll(). A later invalidation
            // leaves the flag at 1 for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // if attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_sport_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the result through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_sport_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySportDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. Null or another layout's tag throws, and the message echoes
        // the tag.
        if ("layout/activity_sport_detail_0".equals(view.getTag())) {
            return new ActivitySportDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
