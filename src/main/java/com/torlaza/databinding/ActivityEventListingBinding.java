/*
 * Binds the activity_event_listing layout, exposing a search field, a RecyclerView and an add-new
 * text, plus a nested ToolbarBinding for the included toolbar layout. The constructor maps 5
 * slots, registers the toolbar as a contained binding, and observes it as local field 0.
 * invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar binding as
 * well as handling this binding's own dirty bits, so the nested binding is invalidated, checked
 * and executed together with this one.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlaza.BR;
import com.torlaza.R;

public class ActivityEventListingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final RecyclerView recyEvents;
    @Nullable
    public final ToolbarBinding toolbarLay;
    @NonNull
    public final TextView tvAddNew;
    /**
     * Bit value 1 means the toolbar binding reported a change; bit value 2 means a full
     * invalidation. For example, 2 after construction becomes 2|1 = 3 when the toolbar changes,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // Slots 2 to 4 follow the include's slot 1, and the root keeps 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.recy_events, 3);
        sViewsWithIds.put(R.id.tv_add_new, 4);
    }

    public ActivityEventListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the one observed local field, index 0, which is the toolbar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // 5 slots: the root, the included toolbar binding at 1, and the three id views at 2 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editSearch = (EditText) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyEvents = (RecyclerView) bindings[3];
        this.toolbarLay = (ToolbarBinding) bindings[1];
        // Registers the toolbar as a child of this binding so it is tied to this binding's
        // lifecycle.
        setContainedBinding(this.toolbarLay);
        this.tvAddNew = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding too, so it re-renders in the same pass.
        this.toolbarLay.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; pending work in the toolbar counts as pending here
        // too.
        if (this.toolbarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLay((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarLay(ToolbarBinding ToolbarLay, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id returns false, so
        // nothing is scheduled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flushes the toolbar's pending bindings after this binding's own bits are cleared.
        executeBindingsOn(this.toolbarLay);
    }

    @NonNull
    public static ActivityEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_event_listing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEventListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_event_listing, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEventListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact layout tag, null included, throws with the tag in the message.
        if ("layout/activity_event_listing_0".equals(view.getTag())) {
            return new ActivityEventListingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
