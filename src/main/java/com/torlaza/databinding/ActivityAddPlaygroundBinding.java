/*
 * Gives the add-playground screen typed access to its views and runs a small rebind cycle for
 * them. Two static tables assign a slot in a 21-entry array to the included toolbar and to each
 * view with an id. The constructor has the base class fill that array from the view tree and
 * copies each slot into a final field. Dirty flags, guarded by the instance lock, record a full
 * invalidation or a toolbar change. executeBindings clears those flags and passes the work on to
 * the toolbar binding, which is the only binding it runs.
 */
package com.torlaza.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

public class ActivityAddPlaygroundBinding extends ViewDataBinding {
    /**
     * Describes the single include: the view in slot 1 hosts the toolbar layout, and that layout's
     * binding goes into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to the array slot where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText address;
    @NonNull
    public final EditText availableSport;
    @NonNull
    public final ImageView camraCoverImg;
    @NonNull
    public final EditText contactNumber;
    @NonNull
    public final EditText costPerHour;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RelativeLayout coverImgLay;
    @NonNull
    public final EditText date;
    @NonNull
    public final EditText desc;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText facilityAvailable;
    /**
     * Bit 0 (value 1) marks a toolbar change and bit 1 (value 2) marks a full invalidation. The
     * starting value -1 has every bit set, and the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0 is the root layout and slot 1 is the layout that hosts the toolbar include; neither
     * has an entry in sViewsWithIds.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RelativeLayout profileImgLayout;
    @NonNull
    public final EditText timing;
    @NonNull
    public final EditText title;
    /**
     * Read from slot 2. Each invalidate, pending check and execute on this binding is also passed
     * on to it.
     */
    @Nullable
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvSubmit;

    static {
        // A size of 21 covers slots 0 to 20: the root, the include host, the toolbar binding and
        // the 18 views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        // The slot numbers here must match the indexes the constructor casts from, or a field
        // receives the wrong view or the cast fails.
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
        sViewsWithIds.put(R.id.date, 15);
        sViewsWithIds.put(R.id.facility_available, 16);
        sViewsWithIds.put(R.id.contact_number, 17);
        sViewsWithIds.put(R.id.email, 18);
        sViewsWithIds.put(R.id.cost_per_hour, 19);
        sViewsWithIds.put(R.id.tv_submit, 20);
    }

    public ActivityAddPlaygroundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 declares one observed local field, id 0, which onFieldChange treats as the toolbar
        // binding.
        super(bindingComponent, root, 1);
        // Fills the 21 slots by walking the tree under root with the two static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[13];
        this.availableSport = (EditText) bindings[12];
        this.camraCoverImg = (ImageView) bindings[6];
        this.contactNumber = (EditText) bindings[17];
        this.costPerHour = (EditText) bindings[19];
        this.coverImage = (ImageView) bindings[5];
        this.coverImgLay = (RelativeLayout) bindings[4];
        this.date = (EditText) bindings[15];
        this.desc = (EditText) bindings[11];
        this.editProfileIcon = (ImageView) bindings[9];
        this.email = (EditText) bindings[18];
        this.facilityAvailable = (EditText) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was checked in bind; it is cleared here, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileImage = (CircleImageView) bindings[8];
        this.profileImgLayout = (RelativeLayout) bindings[7];
        this.timing = (EditText) bindings[14];
        this.title = (EditText) bindings[10];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.topLayout = (RelativeLayout) bindings[3];
        this.tvSubmit = (TextView) bindings[20];
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Replaces the initial -1 flags with 2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2, dropping any pending toolbar bit, invalidates the toolbar
     * binding as well, then asks the base class to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit is set here; otherwise it returns whatever the toolbar binding
     * reports, so work pending in the toolbar counts as pending for this screen.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarLayout.hasPendingBindings();
    }

    /**
     * Returns true for any id and stores nothing, because no field here holds a bound variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Local field 0 is the toolbar binding registered through super(..., 1); any other id reports
     * no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarLayout((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0; a single-property change returns false and
     * marks nothing. Example: flags of 0 become 1, or 2 become 3 while a full invalidation is
     * still pending.
     */
    private boolean onChangeToolbarLayout(ToolbarBinding ToolbarLayout, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets no view properties of its own; its only work is resetting the flags and running the
     * toolbar binding.
     */
    protected void executeBindings() {
        // Flags are cleared under the lock, so a change marked during the toolbar pass
        // below stays set for the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Uses the default component registered with DataBindingUtil.
     */
    @NonNull
    public static ActivityAddPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_add_playground into root, attaches it only when
     * attachToRoot is true, and returns the binding for the new view.
     */
    @NonNull
    public static ActivityAddPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_playground, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddPlaygroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then hands the new view straight to bind.
     */
    @NonNull
    public static ActivityAddPlaygroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_playground, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddPlaygroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged as this layout's root. Any other tag, including none, throws a
     * RuntimeException that quotes the tag it found, so a null tag prints as "null".
     */
    @NonNull
    public static ActivityAddPlaygroundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_add_playground_0".equals(view.getTag())) {
            return new ActivityAddPlaygroundBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
