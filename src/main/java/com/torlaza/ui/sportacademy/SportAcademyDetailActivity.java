/*
 * Shows one sport academy's full details from the SportAcademyModel that the launching Intent
 * carries under the key "model". Text fields and the two images are filled once in onCreate. The
 * phone and email views then act on that same model when tapped: a non-empty value starts a call
 * or an email through Utils, and an empty one shows a toast instead.
 */
package com.torlaza.ui.sportacademy;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torlaza.R;
import com.torlaza.base.activity.BaseActivity;
import com.torlaza.binding.DataBindingAdapter;
import com.torlaza.databinding.ActivitySportDetailBinding;
import com.torlaza.utility.Utils;

public class SportAcademyDetailActivity extends BaseActivity {

    ActivitySportDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be set here, before the toolbar and views below are reached through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sport_detail);
        binding.toolbar.setTitle("Sport Academy Detail");
        Intent intent = getIntent();
        configureToolBarBack(this, binding.toolbar);
        // Precondition: the starting Intent must carry a SportAcademyModel under "model", because
        // every line below reads from it directly.
        final SportAcademyModel model = (SportAcademyModel) intent.getSerializableExtra("model");

        DataBindingAdapter.setSrcUrl(binding.coverImage, model.getCoverUrl());
        DataBindingAdapter.setSrcUrl(binding.profileImage, model.getAvtarUrl());
        binding.title.setText(model.getTitle());
        binding.desc.setText(model.getDesc());
        binding.availableSport.setText(model.getAvailableSport());
        // Only the address gets a label; for an address "X" the view shows "ADDRESS : X".
        binding.address.setText("ADDRESS : " + model.getAddress());
        binding.timing.setText(model.getTiming());
        binding.facilityAvailable.setText(model.getFacilityAvailable());

        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A number counts as present when the string is not empty; the call to isEmpty
                // expects the value to be non-null.
                if (!model.getContactNumber().isEmpty()) {
                    Utils.callPhone(SportAcademyDetailActivity.this, model.getContactNumber());
                } else {
                    toast("Number not available");
                }
            }
        });
        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same rule as the phone: an empty email shows a toast instead of opening
                // mail.
                if (!model.getEmail().isEmpty()) {
                    Utils.sendEmail(SportAcademyDetailActivity.this, model.getEmail(), "");
                } else {
                    toast("Email not available");
                }
            }
        });
    }
}
