/*
 * Shows playground entries from the "playground" node of the Firebase Realtime Database as a list,
 * with a search box and, for admins, an add button. onCreate sets up the toolbar, reads the admin
 * flag, wires the add button and the search action, then calls getData for the first load. getData
 * and getDataSearch each read the node once, rebuild the two parallel lists arrayData and
 * arrDataAdapter, and pass them on through setRecyclerView. Both readers toggle the loading bar
 * around the request and write to the same lists, so whichever reply arrives last decides what the
 * screen shows.
 */
package com.torlaza.ui.plaground;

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
import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.databinding.ActivityEventListingBinding;

import java.util.ArrayList;

public class PlayGroundListing extends BaseActivity {
    /**
     * Views of activity_event_listing; the toolbar, add button, search field and recycler are all
     * reached through it.
     */
    ActivityEventListingBinding binding;
    /**
     * Full models for the rows; index i matches index i of arrDataAdapter because both are filled
     * in the same loop step.
     */
    ArrayList<PlayGroundModel> arrayData;
    /**
     * Row data given to PlayGroundAdapter: title, description, avatar URL, phone number and the
     * source snapshot of each entry.
     */
    ArrayList<ListModel> arrDataAdapter;
    /**
     * Read once in onCreate from preferences key "key_is_admin", false when unset; it controls the
     * add button and is passed to each new adapter.
     */
    boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_listing);
        binding.toolbarLay.toolbar.setTitle("Play Ground Listing");
        configureToolBarBack(this, binding.toolbarLay.toolbar);
        isAdmin = getPreferences().getBoolean("key_is_admin", false);

        // The button is shown only for admins; for others it keeps whatever visibility the layout
        // gives it.
        if (isAdmin) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }

        // The lists are created before any read starts, since the Firebase callbacks clear and
        // fill them.
        arrayData = new ArrayList<>();
        arrDataAdapter = new ArrayList<>();

        binding.tvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the add form with no extras.
                Intent i = new Intent(PlayGroundListing.this, PlayGroundAddActivity.class);
                startActivity(i);
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action triggers a query; returning false for other
                // actions lets the system handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box reloads every entry instead of filtering, so clearing the text
                    // and pressing search brings back the full list.
                    if (binding.editSearch.getText().toString().isEmpty()) {
                        getData();
                    } else {
                        getDataSearch(binding.editSearch.getText().toString());
                    }

                    handled = true;
                }
                return handled;
            }
        });
        if (getPreferences().getBoolean("key_is_admin", false)) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }
        // First load, run after the listeners are set, so the screen starts with every entry.
        getData();
    }

    /**
     * Reads the whole node once and keeps only entries whose title contains the query, ignoring
     * case: the query "park" keeps "City PARK Arena" but drops "Green Field". Filtering happens on
     * the device after all children are downloaded.
     */
    private void getDataSearch(final String query) {
        DatabaseReference playgroundRef = FirebaseDatabase
                .getInstance()
                .getReference()
                .child("playground");


        enableLoadingBar(true);

        playgroundRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");
                for (DataSnapshot playgroundSnapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped onto PlayGroundModel by its key names; the snapshot is
                    // kept on both the model and the row so later code can reach the same database
                    // node.
                    PlayGroundModel playGroundModel = playgroundSnapshot.getValue(PlayGroundModel.class);
                    playGroundModel.setDataSnapshot(playgroundSnapshot);
                    ListModel listModel = new ListModel();
                    listModel.setTitle(playGroundModel.getTitle());
                    listModel.setDesc(playGroundModel.getDesc());
                    listModel.setAvtarUrl(playGroundModel.getAvtarUrl());
                    listModel.setCall(playGroundModel.getContactNumber());
                    listModel.setDataSnapshot(playgroundSnapshot);
                    // Both sides are lowercased before the substring test, and the model and its
                    // row are added together so the two lists stay the same length.
                    if (playGroundModel.getTitle().toLowerCase().contains(query.toLowerCase())) {
                        arrayData.add(playGroundModel);
                        arrDataAdapter.add(listModel);
                    }
                    Log.e("res", playGroundModel.getAddress() + playGroundModel.getAvailableSport());

                }
                // A new adapter is built after every read instead of notifying the old one of
                // changes.
                setRecyclerView();
                enableLoadingBar(false);

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                enableLoadingBar(false);
                // On failure the loading bar is hidden and the rows already shown stay.
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }
        });
    }

    /**
     * Same read as getDataSearch without the title filter, so every child of "playground" becomes
     * a row, in the order Firebase returns them.
     */
    private void getData() {
        DatabaseReference playgroundRef = FirebaseDatabase
                .getInstance()
                .getReference()
                .child("playground");


        enableLoadingBar(true);

        playgroundRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");
                for (DataSnapshot playgroundSnapshot : dataSnapshot.getChildren()) {
                    PlayGroundModel playGroundModel = playgroundSnapshot.getValue(PlayGroundModel.class);
                    playGroundModel.setDataSnapshot(playgroundSnapshot);
                    ListModel listModel = new ListModel();
                    listModel.setTitle(playGroundModel.getTitle());
                    listModel.setDesc(playGroundModel.getDesc());
                    listModel.setAvtarUrl(playGroundModel.getAvtarUrl());
                    listModel.setCall(playGroundModel.getContactNumber());
                    listModel.setDataSnapshot(playgroundSnapshot);
                    arrayData.add(playGroundModel);
                    arrDataAdapter.add(listModel);
                    Log.e("res", playGroundModel.getAddress() + playGroundModel.getAvailableSport());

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

    /**
     * Builds a new PlayGroundAdapter over arrDataAdapter with the admin flag, and sets a vertical
     * linear layout each time it is called.
     */
    private void setRecyclerView() {

        PlayGroundAdapter adapter = new PlayGroundAdapter(arrDataAdapter, this, isAdmin);
        binding.recyEvents.setLayoutManager(new LinearLayoutManager(this));
        binding.recyEvents.setAdapter(adapter);
    }

}
