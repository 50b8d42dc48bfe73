/*
 * Shows one playground received as the "model" Serializable extra that PlayGroundAdapter sends
 * when a row is tapped. The two images load through DataBindingAdapter.setSrcUrl, and the text
 * fields are copied into the layout. The phone and email views act only when their stored value is
 * non-empty.
 */
package com.torlaza.ui.plaground;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torlaza.base.activity.BaseActivity;
import com.torlaza.binding.DataBindingAdapter;
import com.torlaza.databinding.ActivityDetailActivityBinding;
import com.torlaza.utility.Utils;

public class PlayGroundDetailActivity extends BaseActivity {

    ActivityDetailActivityBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torlaza.R.layout.activity_detail_activity);

        binding.toolbar.setTitle("Playground Detail");
        configureToolBarBack(this, binding.toolbar);


        // The extra must be present. model is final so the click listeners below can capture it.
        final PlayGroundModel model = (PlayGroundModel) getIntent().getSerializableExtra("model");

        DataBindingAdapter.setSrcUrl(binding.coverImage,model.getCoverUrl());
        DataBindingAdapter.setSrcUrl(binding.profileImage,model.getAvtarUrl());

        binding.title.setText(model.getTitle());
        binding.desc.setText(model.getDesc());
        binding.availableSport.setText(model.getAvailableSport());
        // Only address, date and cost get a text prefix. The other fields are shown as stored.
        binding.address.setText("ADDRESS : "+model.getAddress());
        binding.timing.setText( model.getTiming());
        binding.toDate.setText("Date :"+model.getDate());
        binding.costPerHour.setText("Cost :"+model.getCostPerHour());


        binding.facilityAvailable.setText(model.getFacilityAvailable());



        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a toast instead of starting a call.
                if (!model.getContactNumber().isEmpty())
                    Utils.callPhone(PlayGroundDetailActivity.this, model.getContactNumber());
                else toast("Number not available");
            }
        });
        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty address shows a toast. Otherwise Utils.sendEmail is called with an
                // empty third argument.
                if (!model.getEmail().isEmpty())
                    Utils.sendEmail(PlayGroundDetailActivity.this, model.getEmail(),"");
                else toast("Email not available");
            }
        });


    }
}
