/*
 * Ties the home layout's DrawerLayout root and inner LinearLayout to two nested bindings, the
 * toolbar and the drawer panel, and forwards its lifecycle to them. invalidateAll marks this
 * binding fully dirty and invalidates both. hasPendingBindings asks both when it has nothing
 * pending itself, and executeBindings runs both after clearing its own flags. It declares no
 * variables.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torlaza.BR;
import com.torlaza.R;

/**
 * Binds activity_home: the DrawerLayout root, the content holding the included toolbar, and the
 * included drawer panel. Both included bindings are observed, as local fields 0 and 1.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final DrawerLayout drawer;
    @Nullable
    public final DrawerLayoutBinding drawerLay;
    @Nullable
    public final ToolbarBinding toolbarLay;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // The root (slot 0) includes the drawer panel into slot 3; the content (slot 1) includes
        // the toolbar into slot 2.
        sIncludes.setIncludes(0, new String[]{"drawer_layout"}, new int[]{3}, new int[]{R.layout.drawer_layout});
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
    }

    public ActivityHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of local fields this binding can observe, matching the ids 0 and 1
        // accepted in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Four slots: 0 is the root, 1 the inner LinearLayout, 2 the toolbar binding and 3 the
        // drawer binding, as set up in sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawer = (DrawerLayout) bindings[0];
        this.drawer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbarLay = (ToolbarBinding) bindings[2];
        // Links the included binding to this one as its containing binding, so its rebinds are run
        // from here.
        setContainedBinding(this.toolbarLay);
        this.drawerLay = (DrawerLayoutBinding) bindings[3];
        setContainedBinding(this.drawerLay);
        setRootTag(root);
        // Must stay after both included bindings are assigned, because invalidateAll calls
        // invalidateAll on each of them and would throw on a null field.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) means everything is dirty; bits 0 and 1 mean the toolbar or the
            // drawer changed.
            this.mDirtyFlags = 4;
        }
        this.toolbarLay.invalidateAll();
        this.drawerLay.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. Either nested binding with pending work makes this one
        // pending, even when its own flags are 0.
        return this.toolbarLay.hasPendingBindings() || this.drawerLay.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change of a whole included binding marks this one dirty.
        if ((localFieldId != 0 && localFieldId != 1) || fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Example: localFieldId 1 ORs in 1 << 1 = 2, so after invalidateAll has set 4 the
            // flags become 6.
            this.mDirtyFlags |= 1 << localFieldId;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the nested bindings run, so a change that arrives while they run sets
            // fresh bits instead of being wiped.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLay);
        executeBindingsOn(this.drawerLay);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_home_0".equals(view.getTag())) {
            return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
