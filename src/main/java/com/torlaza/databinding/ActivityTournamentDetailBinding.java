/*
 * Finds the sixteen views of a collapsing-toolbar detail layout by id and exposes them as public
 * final fields, setting no values itself. The static block maps each id to a slot. The constructor
 * lets mapBindings fill a 17-slot array from those ids plus the root, then casts each slot to its
 * field. With no variables or observed fields, the remaining methods only keep a single dirty flag
 * for the rebind cycle.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlaza.R;
import com.torlaza.utility.CircleImageView;

/**
 * Binds the views of layout activity_tournament_detail by id, as ActivityEventDetailBinding does,
 * with the contact number in place of the facilities.
 */
public class ActivityTournamentDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block below, before any instance is built; mapBindings reads it to
     * place the views that have these ids.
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
    public final TextView contactNumber;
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
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        // Slots 1 to 16 follow the order of these puts, not the field order, and slot 0 is
        // reserved for the root. To add a view, put its id at 17 and raise the 17 passed to
        // mapBindings to 18.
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
        sViewsWithIds.put(R.id.contact_number, 13);
        sViewsWithIds.put(R.id.bottom_lay, 14);
        sViewsWithIds.put(R.id.phone, 15);
        sViewsWithIds.put(R.id.email, 16);
    }

    public ActivityTournamentDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The 17 must equal the highest slot plus one; a slot index beyond it would not fit the
        // array.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[9];
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.availableSport = (TextView) bindings[8];
        this.bottomLay = (LinearLayout) bindings[14];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        // Example: the view with id cover_image lands in slot 3 and is cast to ImageView here, so
        // a different view type at that id throws ClassCastException during construction.
        this.coverImage = (ImageView) bindings[3];
        this.desc = (TextView) bindings[7];
        this.email = (ImageView) bindings[16];
        this.contactNumber = (TextView) bindings[13];
        this.fromDate = (TextView) bindings[12];
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        this.phone = (ImageView) bindings[15];
        this.profileImage = (CircleImageView) bindings[5];
        this.timing = (TextView) bindings[10];
        this.title = (TextView) bindings[6];
        this.toDate = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, because invalidateAll leaves the
     * flag at 1.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, although there are no variables to set.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTournamentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses any root whose tag is not this layout's tag, including a null tag.
        if ("layout/activity_tournament_detail_0".equals(view.getTag())) {
            return new ActivityTournamentDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
