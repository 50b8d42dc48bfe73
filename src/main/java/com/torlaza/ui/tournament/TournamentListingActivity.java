/*
 * Lists tournaments read once from the "tournament" node of the Firebase Realtime Database and
 * shows them in a RecyclerView, with an add button shown only to admins. getData loads every
 * child. getDataSearch also loads every child but keeps only those whose title contains the query,
 * ignoring case. Both refill two parallel lists in the same order: full TournamentModel objects go
 * into arrayData and ListModel rows into arrDataAdapter, and the latter feeds the adapter built by
 * setRecyclerView.
 */
package com.torlaza.ui.tournament;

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

public class TournamentListingActivity extends BaseActivity {

    ActivityEventListingBinding binding;
    /**
     * arrDataAdapter and arrayData hold the same tournaments at the same index; only
     * arrDataAdapter reaches the adapter.
     */
    ArrayList<ListModel> arrDataAdapter;
    ArrayList<TournamentModel> arrayData;
    /**
     * Read from the preference key_is_admin, defaulting to false. It controls the add button and
     * is also passed to the adapter.
     */
    boolean isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_listing);
        binding.toolbarLay.toolbar.setTitle("Tournament Listing");
        configureToolBarBack(this,binding.toolbarLay.toolbar);

        isAdmin = getPreferences().getBoolean("key_is_admin", false);
        if (isAdmin) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }

        arrayData = new ArrayList<>();
        arrDataAdapter = new ArrayList<>();
        binding.tvAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(TournamentListingActivity.this, TournamentAddActivity.class);
                startActivity(intent);

            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Acts only on the keyboard's search action and returns true to consume it. An
                // empty box reloads the full list rather than filtering.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    if (binding.editSearch.getText().toString().isEmpty()) {
                        getData();
                    } else {
                        getDataSearch(binding.editSearch.getText().toString());
                    }


                    return true;
                }
                return false;
            }
        });


        if (getPreferences().getBoolean("key_is_admin", false)) {
            binding.tvAddNew.setVisibility(View.VISIBLE);
        }


        // Initial load. The list is fetched again only when a search is submitted, so tournaments
        // added elsewhere appear after a new search or when this screen is created again.
        getData();
    }

    private void getDataSearch(final String query) {

        DatabaseReference tournamentRef = FirebaseDatabase.getInstance().getReference().child("tournament");

        enableLoadingBar(true);
        // A single-value listener reads the node once and is then removed, so the list does not
        // follow later changes.
        tournamentRef.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();

                Log.e("size", dataSnapshot.getChildrenCount() + "ss");

                for (DataSnapshot tournamentSnapshot : dataSnapshot.getChildren()) {

                    // Each child is mapped to TournamentModel by its field names, and the snapshot
                    // is kept on both models.
                    TournamentModel tournamentModel = tournamentSnapshot.getValue(TournamentModel.class);
                    tournamentModel.setDataSnapshot(tournamentSnapshot);
                    ListModel model = new ListModel();
                    model.setTitle(tournamentModel.getTitle());
                    model.setDesc(tournamentModel.getDesc());
                    model.setAvtarUrl(tournamentModel.getAvtarUrl());
                    model.setCall(tournamentModel.getContactNumber());


                    model.setDataSnapshot(tournamentSnapshot);
                    // Filtering happens on the client after the whole node is fetched. For the
                    // query "cup", a title "World Cup" matches because both sides are lower-cased.
                    if (tournamentModel.getTitle().toLowerCase().contains((query.toLowerCase()))) {
                        arrayData.add(tournamentModel);
                        arrDataAdapter.add(model);
                    }
                    Log.e("res", tournamentModel.getAddress() + tournamentModel.getAvailableSport());
                }
                // The adapter is rebuilt after the loop even when nothing matched, so an empty
                // result clears the shown list.
                setRecyclerView();
                enableLoadingBar(false);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // After a failed read the lists keep their previous contents and the list is not
                // redrawn.
                enableLoadingBar(false);
                System.out.println("The read failed: " + databaseError.getCode());
                toast("Something Went Wrong");
            }

        });

    }

    private void getData() {

        DatabaseReference tournamentRef = FirebaseDatabase.getInstance().getReference().child("tournament");

        enableLoadingBar(true);
        tournamentRef.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared as each reply comes, so replies in flight never add up.
                arrayData.clear();
                arrDataAdapter.clear();

                Log.e("size", dataSnapshot.getChildrenCount() + "ss");

                for (DataSnapshot tournamentSnapshot : dataSnapshot.getChildren()) {

                    TournamentModel tournamentModel = tournamentSnapshot.getValue(TournamentModel.class);
                    tournamentModel.setDataSnapshot(tournamentSnapshot);
                    ListModel model = new ListModel();
                    model.setTitle(tournamentModel.getTitle());
                    model.setDesc(tournamentModel.getDesc());
                    model.setAvtarUrl(tournamentModel.getAvtarUrl());
                    model.setCall(tournamentModel.getContactNumber());


                    model.setDataSnapshot(tournamentSnapshot);

                    arrayData.add(tournamentModel);
                    arrDataAdapter.add(model);


                    Log.e("res", tournamentModel.getAddress() + tournamentModel.getAvailableSport());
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
        // Creates a new adapter and layout manager on each call, replacing the previous ones
        // instead of notifying a change.
        TournamentAdapter adapter = new TournamentAdapter(arrDataAdapter, TournamentListingActivity.this, isAdmin);
        binding.recyEvents.setLayoutManager(new LinearLayoutManager(TournamentListingActivity.this));
        binding.recyEvents.setAdapter(adapter);
    }
}
