/*
 * Reads every child of the "SportAcademy" node in Firebase Realtime Database once and shows the
 * results as a list. Each child becomes a SportAcademyModel plus a ListModel that holds the row's
 * title, description, avatar, phone and snapshot. The ListModels go to a newly built
 * SportAcademyAdapter. A search from the keyboard fetches the whole node again and keeps only the
 * titles that contain the query, ignoring case; an empty query reloads everything. Admins also see
 * an add button that opens SportAcademyAddActivity.
 */
package com.torlaza.ui.sportacademy;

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

public class SportAcademyListingActivity extends BaseActivity {

    /**
     * These are full models, kept in the same order as arrDataAdapter, since both lists get their
     * entries together; only arrDataAdapter reaches the adapter.
     */
    ArrayList<SportAcademyModel> arrayData;
    /**
     * The row data handed to every adapter built in setRecyclerView; each database reply clears it
     * and fills it again.
     */
    ArrayList<ListModel> arrDataAdapter;

    boolean isAdmin;

    ActivityEventListingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_listing);
        // The admin flag is read once here and passed to every adapter built in setRecyclerView. A
        // later change to the preference only shows up in a new instance of this activity.
        isAdmin = getPreferences().getBoolean("key_is_admin", false);
        if (isAdmin) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }
        binding.toolbarLay.toolbar.setTitle("Sport Academy Listing");
        configureToolBarBack(this, binding.toolbarLay.toolbar);
        // Both lists are created before the first getData, so the callbacks always have lists to
        // clear.
        arrayData = new ArrayList<>();
        arrDataAdapter = new ArrayList<>();

        binding.tvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SportAcademyListingActivity.this, SportAcademyAddActivity.class);
                startActivity(intent);
            }
        });

        // Only the search action is handled; any other action returns false, so the field keeps
        // its default behaviour.
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box shows every academy; for example "fc" calls
                    // getDataSearch("fc"), but "" calls getData.
                    if(binding.editSearch.getText().toString().isEmpty()){
                        getData();
                    }else {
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
        // The first load of the full list.
        getData();
    }

    /**
     * Fetches the whole node and filters the results on the device, so each search costs a full
     * read.
     */
    private void getDataSearch(final String query) {
        DatabaseReference academyRef = FirebaseDatabase.getInstance().getReference().child("SportAcademy");
        enableLoadingBar(true);
        // A single-value listener calls back once and then detaches, so repeated searches never
        // leave listeners attached.
        academyRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");
                for (DataSnapshot academySnapshot : dataSnapshot.getChildren()) {

                    SportAcademyModel sportAcademyModel = academySnapshot.getValue(SportAcademyModel.class);
                    // Keeps the snapshot so later code can reach this record's database reference.
                    sportAcademyModel.setDataSnapshot(academySnapshot);
                    ListModel listModel = new ListModel();
                    listModel.setTitle(sportAcademyModel.getTitle());
                    listModel.setDesc(sportAcademyModel.getDesc());
                    listModel.setAvtarUrl(sportAcademyModel.getAvtarUrl());
                    listModel.setCall(sportAcademyModel.getContactNumber());
                    listModel.setDataSnapshot(academySnapshot);
                    // For example, the query "Star" matches the title "All Stars Club" because
                    // both are lowercased first. Non-matching children are still decoded but then
                    // dropped, and a title must be non-null here.
                    if (sportAcademyModel.getTitle().toLowerCase().contains(query.toLowerCase())) {
                        arrayData.add(sportAcademyModel);
                        arrDataAdapter.add(listModel);
                    }

                    Log.e("res", sportAcademyModel.getAddress() + sportAcademyModel.getAvailableSport());

                }
                // The adapter is rebuilt even when nothing matched, so a search with no hits shows
                // an empty list.
                setRecyclerView();
                enableLoadingBar(false);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On failure the loading bar is reset and the rows already shown stay.
                enableLoadingBar(false);
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }
        });

    }

    /**
     * Works the same way as getDataSearch but keeps every child, in the order the snapshot gives
     * them.
     */
    private void getData() {
        DatabaseReference academyRef = FirebaseDatabase.getInstance().getReference().child("SportAcademy");
        enableLoadingBar(true);
        academyRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();
                Log.e("size", dataSnapshot.getChildrenCount() + "ss");
                for (DataSnapshot academySnapshot : dataSnapshot.getChildren()) {

                    SportAcademyModel sportAcademyModel = academySnapshot.getValue(SportAcademyModel.class);
                    sportAcademyModel.setDataSnapshot(academySnapshot);
                    ListModel listModel = new ListModel();
                    listModel.setTitle(sportAcademyModel.getTitle());
                    listModel.setDesc(sportAcademyModel.getDesc());
                    listModel.setAvtarUrl(sportAcademyModel.getAvtarUrl());
                    listModel.setCall(sportAcademyModel.getContactNumber());
                    listModel.setDataSnapshot(academySnapshot);
                    arrayData.add(sportAcademyModel);
                    arrDataAdapter.add(listModel);
                    Log.e("res", sportAcademyModel.getAddress() + sportAcademyModel.getAvailableSport());

                }
                setRecyclerView();
                enableLoadingBar(false);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Same as in the search read: the loading bar is reset and the current rows stay.
                enableLoadingBar(false);
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }
        });

    }

    /**
     * A new adapter and layout manager are created on every call instead of notifying the old
     * adapter. The isAdmin value captured in onCreate is passed along each time.
     */
    private void setRecyclerView() {
        SportAcademyAdapter adapter=new SportAcademyAdapter(arrDataAdapter, this, isAdmin);
        binding.recyEvents.setLayoutManager(
                new LinearLayoutManager(this));
        binding.recyEvents.setAdapter(adapter);
    }
}
