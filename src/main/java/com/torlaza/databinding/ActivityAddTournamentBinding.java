/*
 * Gives the add-tournament screen typed access to its views and keeps its included toolbar binding
 * in step with it. Static tables place the toolbar binding and each view with an id into a 23-slot
 * array, which the base class fills when the constructor runs. The constructor casts each slot
 * into a final field and ends with invalidateAll. A dirty-flag word under the instance lock
 * records full invalidations and toolbar changes; executeBindings clears it and runs only the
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

public class ActivityAddTournamentBinding extends ViewDataBinding {
    /**
     * Slot 1 hosts the toolbar include and slot 2 receives the toolbar's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, from 3 up to 22.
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
    public final EditText desc;
    @NonNull
    public final ImageView editProfileIcon;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText facilityAvailable;
    @NonNull
    public final EditText fromDate;
    /**
     * Bit values: 1 means the toolbar object changed and 2 means a full invalidation. It starts at
     * -1, with every bit set, and the constructor's invalidateAll brings it to 2.
     */
    private long mDirtyFlags = -1;
    /**
     * Slot 0 holds the root and slot 1 the layout that hosts the toolbar include; neither needs an
     * id entry.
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
    @NonNull
    public final EditText toDate;
    /**
     * Comes from slot 2 and is forwarded each invalidate, pending check and execute.
     */
    @Nullable
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView tvAddTeam;
    @NonNull
    public final TextView tvSubmit;

    static {
        // 23 slots: root, include host, toolbar binding and the 20 views mapped by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        // The constructor reads back each slot number given here, so changing one means changing
        // its cast as well.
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
        sViewsWithIds.put(R.id.cost_per_hour, 20);
        sViewsWithIds.put(R.id.tv_add_team, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
    }

    public ActivityAddTournamentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observed local field, id 0, the toolbar binding that onFieldChange checks.
        super(bindingComponent, root, 1);
        // Fills the 23 slots by walking the tree under root with both static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.address = (EditText) bindings[13];
        this.availableSport = (EditText) bindings[12];
        this.camraCoverImg = (ImageView) bindings[6];
        this.contactNumber = (EditText) bindings[18];
        this.costPerHour = (EditText) bindings[20];
        this.coverImage = (ImageView) bindings[5];
        this.coverImgLay = (RelativeLayout) bindings[4];
        this.desc = (EditText) bindings[11];
        this.editProfileIcon = (ImageView) bindings[9];
        this.email = (EditText) bindings[19];
        this.facilityAvailable = (EditText) bindings[17];
        this.fromDate = (EditText) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag places this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.profileImage = (CircleImageView) bindings[8];
        this.profileImgLayout = (RelativeLayout) bindings[7];
        this.timing = (EditText) bindings[14];
        this.title = (EditText) bindings[10];
        this.toDate = (EditText) bindings[15];
        this.toolbarLayout = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarLayout);
        this.topLayout = (RelativeLayout) bindings[3];
        this.tvAddTeam = (TextView) bindings[21];
        this.tvSubmit = (TextView) bindings[22];
        // Lets DataBindingUtil look this binding up from the root view later.
        setRootTag(root);
        // Flags go from -1 to 2, and the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2, which discards a lone toolbar bit, invalidates the toolbar
     * binding too, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A nonzero flag word answers true at once; otherwise the toolbar binding decides.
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
     * Every id is reported as accepted, but nothing is stored, as no variable field exists here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only local field 0, the toolbar binding, is handled; other ids return false.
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
     * A change with BR._all sets bit 0 and returns true, so a rebind follows; any narrower field
     * id returns false. Example: flags of 0 become 1.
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
     * Resets the flags before running the toolbar, so a toolbar change that arrives during that
     * run is kept for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarLayout);
    }

    /**
     * Supplies the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivityAddTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.activity_add_tournament under root, attaching it only when
     * attachToRoot is true, and returns the matching binding.
     */
    @NonNull
    public static ActivityAddTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_add_tournament, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddTournamentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then binds the new view through bind.
     */
    @NonNull
    public static ActivityAddTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_tournament, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddTournamentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view whose tag is not this layout's root tag, or that has no tag, causes a
     * RuntimeException showing the tag that was found.
     */
    @NonNull
    public static ActivityAddTournamentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_add_tournament_0".equals(view.getTag())) {
            return new ActivityAddTournamentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
