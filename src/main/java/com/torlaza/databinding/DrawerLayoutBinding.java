/*
 * Maps the drawer panel's LinearLayout root into slot 0 and the view with id recy_drawer into slot
 * 1, exposing that RecyclerView as recyDrawer for callers to fill. It binds no data, so the rest
 * of the class is the single dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torlaza.R;

/**
 * Binds layout drawer_layout, the home screen's drawer panel with its list of sections.
 */
public class DrawerLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RecyclerView recyDrawer;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 must stay below the 2 passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.recy_drawer, 1);
    }

    public DrawerLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is not cleared, since it was found by id rather than by a binding tag.
        this.recyDrawer = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than kept at -1, so the pattern is a single flag and executeBindings
            // clears it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/drawer_layout_0".equals(view.getTag())) {
            // Throws a RuntimeException naming the actual tag when it differs, for example a view
            // tagged layout/toolbar_0.
            return new DrawerLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
