/*
 * Lists the events stored under torlazaEvent in the Firebase Realtime Database, with a search box
 * that narrows the list by title and an add button shown only to admins. getData and getDataSearch
 * each make one single read of the whole node, rebuild two parallel lists from the snapshot, and
 * then call setRecyclerView, which hands the ListModel list to a new TorlazaEventAdapter. Each
 * ListModel carries its DataSnapshot, so the adapter can later delete the node or open its detail
 * screen. The admin flag comes from the key_is_admin preference and is also passed to the adapter
 * to show the delete buttons.
 */
package com.torlaza.ui.kridaevent;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torlaza.Model.ListModel;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.databinding.ActivityEventListingBinding;

import java.util.ArrayList;

public class TorlazaEventListing extends BaseActivity {

    ActivityEventListingBinding binding;
    /**
     * Holds the full event models and is filled alongside arrDataAdapter on each load; only
     * arrDataAdapter reaches the adapter.
     */
    ArrayList<TorlazaEventModel> arrayData;
    ArrayList<ListModel> arrDataAdapter;
    boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torlaza.R.layout.activity_event_listing);
        binding.toolbarLay.toolbar.setTitle("Torlaza Event Listing");
        configureToolBarBack(this, binding.toolbarLay.toolbar);
        // If the preference is missing it defaults to false, so that device shows no add or delete
        // controls.
        isAdmin = getPreferences().getBoolean("key_is_admin", false);
        if (isAdmin)
            binding.tvAddNew.setVisibility(View.VISIBLE);

        arrayData = new ArrayList<>();
        arrDataAdapter = new ArrayList<>();
        binding.tvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(TorlazaEventListing.this, TorlazaEventAddActivity.class);
                TorlazaEventListing.this.startActivity(i);
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled, and returning true consumes it. An
                // empty box reloads every event instead of filtering.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.editSearch.getText().toString().isEmpty())
                        getData();
                    else
                        getDataSearch(binding.editSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        if (getPreferences().getBoolean("key_is_admin", false)) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }
        getData();
    }

    /**
     * Fetches every event once and filters on the device rather than in the database query.
     */
    private void getDataSearch(final String query) {
        DatabaseReference eventRef = FirebaseDatabase.getInstance().getReference().child("torlazaEvent");

        enableLoadingBar(true);
        eventRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");

                for (DataSnapshot eventSnapshot : dataSnapshot.getChildren()) {
                    // getValue maps the child's fields onto TorlazaEventModel, and the snapshot is
                    // stored on both models for the later delete and detail actions.
                    TorlazaEventModel torlazaEventModel = eventSnapshot.getValue(TorlazaEventModel.class);
                    torlazaEventModel.setDataSnapshot(eventSnapshot);
                    ListModel model = new ListModel();
                    model.setTitle(torlazaEventModel.getTitle());
                    model.setDesc(torlazaEventModel.getDesc());
                    model.setAvtarUrl(torlazaEventModel.getAvtarUrl());
                    model.setCall(torlazaEventModel.getContactNumber());
                    model.setDataSnapshot(eventSnapshot);
                    // Case-insensitive substring match on the title only. For example, the query
                    // "CUP" becomes "cup" and matches the title "Junior Cup Final". Events that
                    // don't match are still built but not added.
                    if (torlazaEventModel.getTitle().toLowerCase().contains(query.toLowerCase())) {
                        arrayData.add(torlazaEventModel);
                        arrDataAdapter.add(model);
                    }
                    Log.e("res", torlazaEventModel.getAddress() + torlazaEventModel.getAvailableSport());

                }
                // Runs after the loop so the adapter gets the finished list; a search with no
                // matches gives an empty list instead of keeping the old rows.
                setRecyclerView();
                enableLoadingBar(false);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                enableLoadingBar(false);
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }
        });
    }

    /**
     * Same read as getDataSearch, but it keeps every child, in the order the snapshot returns
     * them.
     */
    private void getData() {
        DatabaseReference eventRef = FirebaseDatabase.getInstance().getReference().child("torlazaEvent");

        enableLoadingBar(true);
        eventRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");

                for (DataSnapshot eventSnapshot : dataSnapshot.getChildren()) {
                    TorlazaEventModel torlazaEventModel = eventSnapshot.getValue(TorlazaEventModel.class);
                    torlazaEventModel.setDataSnapshot(eventSnapshot);
                    ListModel model = new ListModel();
                    model.setTitle(torlazaEventModel.getTitle());
                    model.setDesc(torlazaEventModel.getDesc());
                    model.setAvtarUrl(torlazaEventModel.getAvtarUrl());
                    model.setCall(torlazaEventModel.getContactNumber());
                    model.setDataSnapshot(eventSnapshot);
                    arrayData.add(torlazaEventModel);
                    arrDataAdapter.add(model);
                    Log.e("res", torlazaEventModel.getAddress() + torlazaEventModel.getAvailableSport());

                }
                setRecyclerView();
                enableLoadingBar(false);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                enableLoadingBar(false);
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }
        });
    }

    private void setRecyclerView() {
        // A new adapter is created on every load and keeps arrDataAdapter itself, so its deletes
        // remove items from this activity's list but not from arrayData.
        TorlazaEventAdapter adapter = new TorlazaEventAdapter(arrDataAdapter, TorlazaEventListing.this, isAdmin);
        // The layout manager is also replaced each time, giving the list a fresh vertical layout.
        binding.recyEvents.setLayoutManager(new LinearLayoutManager(this));
        binding.recyEvents.setAdapter(adapter);

    }

}
