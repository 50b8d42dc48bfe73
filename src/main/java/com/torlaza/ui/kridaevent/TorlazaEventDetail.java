/*
 * Shows one event's full details from the TorlazaEventModel that the list adapter passes in the
 * "model" extra, and turns the phone and email views into call and email actions. The model is
 * read once in onCreate and captured by both click listeners, so the starting intent must carry
 * that extra.
 */
package com.torlaza.ui.kridaevent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.torlaza.base.activity.BaseActivity;
import com.torlaza.binding.DataBindingAdapter;
import com.torlaza.databinding.ActivityEventDetailBinding;
import com.torlaza.utility.Utils;

public class TorlazaEventDetail extends BaseActivity {
    ActivityEventDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.torlaza.R.layout.activity_event_detail);
        binding.toolbar.setTitle("Event Detail");
        configureToolBarBack(this, binding.toolbar);
        final TorlazaEventModel model = (TorlazaEventModel)getIntent().getSerializableExtra("model");

        DataBindingAdapter.setSrcUrl(binding.coverImage,model.getCoverUrl());
        DataBindingAdapter.setSrcUrl(binding.profileImage,model.getAvtarUrl());
        binding.title.setText(model.getTitle());
        binding.desc.setText(model.getDesc());
        binding.availableSport.setText(model.getAvailableSport());
        // The address and both dates get fixed label prefixes; the other fields are shown as
        // stored.
        binding.address.setText("ADDRESS : " + model.getAddress());
        binding.timing.setText(model.getTiming());
        binding.toDate.setText("To Date :" + model.getToDate());
        binding.fromDate.setText("From Date :" + model.getFromDate());
        binding.facilityAvailable.setText(model.getFacilityAvailable());
        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number shows a toast instead of starting a call.
                if(!model.getContactNumber().isEmpty()){
                    Utils.callPhone(TorlazaEventDetail.this,model.getContactNumber());
                }else{
                    toast("Number not available");
                }
            }
        });
        binding.email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty address shows a toast instead of opening an email.
                if(!model.getEmail().isEmpty()){
                    Utils.sendEmail(TorlazaEventDetail.this,model.getEmail(),"");
                }else{
                    toast("Email not available");
                }
            }
        });
    }
}
