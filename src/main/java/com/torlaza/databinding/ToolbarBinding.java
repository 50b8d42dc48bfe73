/*
 * Maps the toolbar layout's root, which is itself the Toolbar, into slot 0 and exposes it as the
 * public field toolbar. ActivityHomeBinding holds an instance as toolbarLay and calls its
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds layout toolbar, whose root is the Toolbar itself. The screens include it and hold it as a
 * nested binding.
 */
public class ToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public ToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot is enough, since the root is the only mapped view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        // The root's layout tag is cleared here, after bind has already matched it.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is written to the view; only the flag is cleared, so hasPendingBindings turns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails this equals on the literal instead of throwing a NullPointerException,
        // and so ends in the RuntimeException below.
        if ("layout/toolbar_0".equals(view.getTag())) {
            return new ToolbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
