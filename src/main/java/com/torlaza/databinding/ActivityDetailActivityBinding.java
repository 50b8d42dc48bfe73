/*
 * Holds typed references to the views of the activity_detail_activity layout, so callers reach
 * them as fields instead of looking them up. The static inflate and bind methods produce an
 * instance. The constructor maps the inflated tree into a 17-slot array through sViewsWithIds and
 * casts each slot to its field. No variables or observables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag under the
 * instance lock, and a rebind changes no view.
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

public class ActivityDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The root takes slot 0,
     * so the ids use 1 through 16, and the constructor must read each field from the slot written
     * here.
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
    public final TextView costPerHour;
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
     * Dirty bits: 1 means a full rebind is pending and 0 means nothing is pending.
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
        sViewsWithIds.put(R.id.cost_per_hour, 13);
        sViewsWithIds.put(R.id.bottom_lay, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.email, 16);
    }

    public ActivityDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, so the binding counts as pending until invalidateAll below
        // narrows it to 1.
        this.mDirtyFlags = -1L;
        // The count 17 covers the root in slot 0 plus the 16 id slots. For example, the view with
        // R.id.address is registered at 9, lands in bindings[9] and is cast to TextView for
        // address. A view whose type differs from its cast throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[9];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.availableSport = (TextView) bindings[8];
        this.bottomLay = (LinearLayout) bindings[14];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.costPerHour = (TextView) bindings[13];
        this.coverImage = (ImageView) bindings[3];
        this.desc = (TextView) bindings[7];
        this.email = (ImageView) bindings[16];
        this.facilityAvailable = (TextView) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root once mapping has used it; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.phone = (ImageView) bindings[15];
        this.profileImage = (CircleImageView) bindings[5];
        this.timing = (TextView) bindings[10];
        this.title = (TextView) bindings[6];
        this.toDate = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // Schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings clears the flag.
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
     * Reports any id as handled and stores nothing, since the class keeps no bound variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass was given a local field count of 0, so no observed field can mark this
     * binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reset under the same lock that invalidateAll() uses. An invalidation that
            // lands after the reset leaves the flag at 1 for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is set,
        // and returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_detail_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the result to bind, so the tag check there applies.
        return bind(inflater.inflate(R.layout.activity_detail_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other value, including null, reaches
        // the exception below, whose message then reads "view tag isn't correct on view:null".
        if ("layout/activity_detail_activity_0".equals(view.getTag())) {
            return new ActivityDetailActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
