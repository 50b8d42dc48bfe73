/*
 * Shows one tournament, passed in through the Intent extra "model" as a TournamentModel, and fills
 * the images, texts and dates from its getters. The phone and email buttons hand the stored number
 * or address to Utils, or show a toast when it is empty.
 */
package com.torlaza.ui.tournament;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.binding.DataBindingAdapter;
import com.torlaza.databinding.ActivityTournamentDetailBinding;
import com.torlaza.utility.Utils;

public class TournamentDetailActivity extends BaseActivity {
    ActivityTournamentDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tournament_detail);
        binding.toolbar.setTitle("Tournament Detail");
        configureToolBarBack(this,binding.toolbar);

        // The extra must be present and must be a TournamentModel. The final local lets both click
        // listeners below read it.
        final TournamentModel model = (TournamentModel) getIntent().getSerializableExtra("model");
        DataBindingAdapter.setSrcUrl(binding.coverImage, model.getCoverUrl());
        DataBindingAdapter.setSrcUrl(binding.profileImage, model.getAvtarUrl());
        binding.title.setText(model.getTitle());
        binding.desc.setText(model.getDesc());
        binding.availableSport.setText(model.getAvailableSport());
        // Only the address and the two date labels get a prefix; the other fields show their raw
        // values.
        binding.address.setText("ADDRESS : " + model.getAddress());
        binding.timing.setText(model.getTiming());
        binding.toDate.setText("To Date :" + model.getToDate());
        binding.fromDate.setText("From Date :" + model.getFromDate());
        binding.contactNumber.setText(model.getContactNumber());


        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks only for emptiness; the number is passed on exactly as stored.
                if (!model.getContactNumber().isEmpty()) {
                    Utils.callPhone(TournamentDetailActivity.this, model.getContactNumber());
                } else {
                    toast("Number not available");
                }

            }
        });

        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!model.getEmail().isEmpty()) {
                    Utils.sendEmail(TournamentDetailActivity.this, model.getEmail(), "");

                } else {
                    toast("Email not available");
                }
            }
        });

    }
}
