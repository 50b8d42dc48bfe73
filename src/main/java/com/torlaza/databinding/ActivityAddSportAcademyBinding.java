/*
 * Gives the add-sport-academy screen typed access to its views and keeps the toolbar binding
 * included in it up to date. Static tables give the toolbar and each view with an id a place in a
 * 19-slot array. The constructor fills that array from the view tree through the base class, casts
 * each slot into a final field, and then invalidates everything. Invalidation, pending checks and
 * execution all touch a shared dirty-flag word under the instance lock and then forward to the
 * toolbar binding.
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

public class ActivityAddSportAcademyBinding extends ViewDataBinding {
    /**
     * The view in slot 1 hosts the toolbar include; the toolbar's binding is stored in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id the slot mapBindings fills for it; the slots run from 3 to 18.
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
    /**
     * Value 1 means the toolbar object changed and value 2 means everything was invalidated. The
     * start value -1 has all bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Slots 0 and 1 are the root and the toolbar's host layout. Both are found without an id
     * entry.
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
     * Taken from slot 2 and included in every invalidate, pending check and execute this class
     * performs.
     */
    @Nullable
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvSubmit;

    static {
        // 19 slots: root, include host, toolbar binding and 16 views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        // Each slot number here is read back by a cast in the constructor, so the two must stay in
        // step.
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
        sViewsWithIds.put(R.id.facility_available, 15);
        sViewsWithIds.put(R.id.contact_number, 16);
        sViewsWithIds.put(R.id.email, 17);
        sViewsWithIds.put(R.id.tv_submit, 18);
    }

    public ActivityAddSportAcademyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which is the toolbar binding in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree under root and fills the 19 slots from the include and id tables.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[13];
        this.availableSport = (EditText) bindings[12];
        this.camraCoverImg = (ImageView) bindings[6];
        this.contactNumber = (EditText) bindings[16];
        this.coverImage = (ImageView) bindings[5];
        this.coverImgLay = (RelativeLayout) bindings[4];
        this.desc = (EditText) bindings[11];
        this.editProfileIcon = (ImageView) bindings[9];
        this.email = (EditText) bindings[17];
        this.facilityAvailable = (EditText) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind matched, before setRootTag attaches this binding to the
        // root.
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
        this.tvSubmit = (TextView) bindings[18];
        setRootTag(root);
        // Sets the flags to 2 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Forces a full rebind: the flags become 2, which clears a pending toolbar bit, the toolbar is
     * invalidated too, and then a rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's flags are nonzero; otherwise the answer comes from the toolbar
     * binding.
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
     * Claims every variable id as handled and keeps nothing, since this class has no variable
     * fields.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Id 0 is the only observed field, the toolbar binding; every other id returns false.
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
     * Only BR._all marks bit 0 and reports a change. Any other field id returns false and leaves
     * the flags as they were. Example: flags of 2 become 3.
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
     * Resets the flags inside the lock and only then runs the toolbar, so a toolbar change
     * reported during that run sets its bit again for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Falls back to DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityAddSportAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_add_sport_academy under root, attaches it only if
     * attachToRoot is true, and returns its binding.
     */
    @NonNull
    public static ActivityAddSportAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_sport_academy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddSportAcademyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment and binds the result directly.
     */
    @NonNull
    public static ActivityAddSportAcademyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_sport_academy, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddSportAcademyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds only a view whose tag matches this layout's root tag; any other tag or a missing tag
     * ends in a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityAddSportAcademyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_add_sport_academy_0".equals(view.getTag())) {
            return new ActivityAddSportAcademyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
