/*
 * Inflates the home layout through data binding and gives the included toolbar a title and a menu
 * icon that opens the drawer. It fills the drawer's RecyclerView with four rows built from
 * parallel title and icon lists. Tapping a row closes the drawer and starts the activity at the
 * same index in sections. The drawer is shown open, without animation, when the screen is created.
 */
package com.torlaza.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.base.adapter.DrawerAdapter;
import com.torlaza.databinding.ActivityHomeBinding;
import com.torlaza.ui.kridaevent.TorlazaEventListing;
import com.torlaza.ui.plaground.PlayGroundListing;
import com.torlaza.ui.sportacademy.SportAcademyListingActivity;
import com.torlaza.ui.tournament.TournamentListingActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: the toolbar and a drawer, open at start, whose rows open the four sections.
 */
public class MainActivity extends BaseActivity {

    ActivityHomeBinding binding;

    /**
     * Indexed by adapter position, so its order must match titles and images; for example row 3,
     * Tournaments, starts TournamentListingActivity.
     */
    final Class<?>[] sections = {TorlazaEventListing.class, PlayGroundListing.class,
            SportAcademyListingActivity.class, TournamentListingActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.toolbarLay.toolbar.setTitle("Torlaza");
        binding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_menu);
        binding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        });

        ArrayList<String> titles = new ArrayList<>(Arrays.asList("Events", "Playgrounds",
                "Sport Academies", "Tournaments"));
        ArrayList<Integer> images = new ArrayList<>(Arrays.asList(R.drawable.ic_event,
                R.drawable.ic_playground, R.drawable.ic_sport_academy, R.drawable.ic_tournament));
        binding.drawerLay.recyDrawer.setLayoutManager(new LinearLayoutManager(this));
        binding.drawerLay.recyDrawer.setAdapter(new DrawerAdapter(images, titles) {
            @Override
            public void onBindViewHolder(MyViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closed before the section starts, so the drawer is not left open on
                        // return.
                        binding.drawer.closeDrawers();
                        startActivity(new Intent(MainActivity.this, sections[position]));
                    }
                });
            }
        });
        // false skips the opening animation, so the screen already shows the drawer open when it
        // first appears.
        binding.drawer.openDrawer(GravityCompat.START, false);
    }
}
