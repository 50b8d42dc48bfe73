/*
 * Gives typed field access to the views of the activity_event_detail layout, including a from-date
 * text beside the to-date one. Instances come from the static inflate and bind methods. The
 * constructor fills a 17-slot array via mapBindings and sViewsWithIds and casts each slot to its
 * field. With no variables or observed fields, the binding cycle only sets, tests and clears a
 * single dirty flag under the instance lock.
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

public class ActivityEventDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array slot. Slot 0 is the root, the 16 ids occupy 1 to 16, and each constructor
     * cast reads the slot registered here, so the two must change together.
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
    public final TextView fromDate;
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
     * 1 marks a pending full rebind; 0 marks none.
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
        sViewsWithIds.put(R.id.from_date, 12);
        sViewsWithIds.put(R.id.facility_available, 13);
        sViewsWithIds.put(R.id.bottom_lay, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.email, 16);
    }

    public ActivityEventDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set makes the binding pending until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // 17 is the root plus 16 id slots. For example, R.id.from_date is put at 12, so fromDate
        // is cast from bindings[12]. If the view found there is not a TextView, the cast fails
        // with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[9];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.availableSport = (TextView) bindings[8];
        this.bottomLay = (LinearLayout) bindings[14];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.coverImage = (ImageView) bindings[3];
        this.desc = (TextView) bindings[7];
        this.email = (ImageView) bindings[16];
        this.facilityAvailable = (TextView) bindings[13];
        this.fromDate = (TextView) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's layout tag has served mapping and bind, so it is cleared before setRootTag
        // ties this binding to the root.
        this.mboundView0.setTag(null);
        this.phone = (ImageView) bindings[15];
        this.profileImage = (CircleImageView) bindings[5];
        this.timing = (TextView) bindings[10];
        this.title = (TextView) bindings[6];
        this.toDate = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // Triggers the first pass via requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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
     * Accepts any id and keeps nothing; no variables are held.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero local fields were passed to the superclass, so field changes never mark this binding
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock as invalidateAll(). An invalidation arriving
            // after the clear stays pending for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is set,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A parentless inflation goes straight to bind, so the tag check below guards it.
        return bind(inflater.inflate(R.layout.activity_event_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag is accepted. Null or a tag from another layout throws, with the tag
        // shown in the message.
        if ("layout/activity_event_detail_0".equals(view.getTag())) {
            return new ActivityEventDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
