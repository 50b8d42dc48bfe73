/*
 * Binding class for the activity_add_event layout. It maps the layout's views into typed fields
 * once, holds the included toolbar as a nested binding, and tracks pending rebinds with a
 * dirty-flag bitmask. The constructor fills its fields from a 22-slot array built by mapBindings
 * and then marks everything dirty. Toolbar changes set a flag, and executeBindings clears the
 * flags and passes the work on to the toolbar. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlaza.BR;
import com.torlaza.R;
import com.torlaza.utility.CircleImageView;

public class ActivityAddEventBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the number of binding slots. Slot 1 is the view that contains the included toolbar
        // layout, and the toolbar's binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array, covering slots 3 to 21. Slots 0 and
        // 1 are the two container layouts and slot 2 is the toolbar binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.cover_img_lay, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.camra_cover_img, 6);
        sViewsWithIds.put(R.id.profile_img_layout, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
        sViewsWithIds.put(R.id.edit_profile_icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.available_sport, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.timing, 14);
        sViewsWithIds.put(R.id.to_date, 15);
        sViewsWithIds.put(R.id.from_date, 16);
        sViewsWithIds.put(R.id.facility_available, 17);
        sViewsWithIds.put(R.id.contact_number, 18);
        sViewsWithIds.put(R.id.email, 19);
        sViewsWithIds.put(R.id.tv_add_team, 20);
        sViewsWithIds.put(R.id.tv_submit, 21);
    }
    // views
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText availableSport;
    @NonNull
    public final ImageView camraCoverImg;
    @NonNull
    public final EditText contactNumber;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout coverImgLay;
    @NonNull
    public final EditText desc;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText facilityAvailable;
    @NonNull
    public final EditText fromDate;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RelativeLayout profileImgLayout;
    @NonNull
    public final EditText timing;
    @NonNull
    public final EditText title;
    @NonNull
    public final EditText toDate;
    @Nullable
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvAddTeam;
    @NonNull
    public final TextView tvSubmit;
    // runtime variables
    private long mDirtyFlags = -1L;

    public ActivityAddEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the toolbar binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root and returns one entry per slot, using
        // sViewsWithIds and the include record.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[13];
        this.availableSport = (EditText) bindings[12];
        this.camraCoverImg = (ImageView) bindings[6];
        this.contactNumber = (EditText) bindings[18];
        this.coverImage = (ImageView) bindings[5];
        this.coverImgLay = (RelativeLayout) bindings[4];
        this.desc = (EditText) bindings[11];
        this.editProfileIcon = (ImageView) bindings[9];
        this.email = (EditText) bindings[19];
        this.facilityAvailable = (EditText) bindings[17];
        this.fromDate = (EditText) bindings[16];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileImage = (CircleImageView) bindings[8];
        this.profileImgLayout = (RelativeLayout) bindings[7];
        this.timing = (EditText) bindings[14];
        this.title = (EditText) bindings[10];
        this.toDate = (EditText) bindings[15];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.topLayout = (RelativeLayout) bindings[3];
        this.tvAddTeam = (TextView) bindings[20];
        this.tvSubmit = (TextView) bindings[21];
        // Stores this binding on the root view, so the layout tag string that bind checked is no
        // longer there.
        setRootTag(root);
        // This call must come after the field assignments, because invalidateAll dereferences
        // toolbarLayout.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1 toolbar bit, then invalidates the
     * toolbar and requests a rebind. Until this first call, the field's initial value of -1 keeps
     * every bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        // Only BR._all (0) marks the toolbar dirty, setting bit 0x1. A change to one property,
        // such as BR.selected (1), returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock, so changes made during the pass stay set
            // for the next one.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included toolbar as part of this pass.
        executeBindingsOn(toolbarLayout);
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, DataBindingUtil inflates and binds in one step, taking layout params from the
     * parent and attaching only when attachToRoot is true.
     */
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddEventBinding>inflate(inflater, R.layout.activity_add_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds, so the tag check in bind runs on the new view.
     */
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_event, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag is exactly "layout/activity_add_event_0". A
     * root from another layout, such as one tagged "layout/toolbar_0", is rejected, and so is a
     * view whose tag has already been replaced.
     */
    @NonNull
    public static ActivityAddEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddEventBinding(bindingComponent, view);
    }
}
