/*
 * Binds ListModel rows to list_item_listing views for the sport academy list, with call, delete
 * and open actions on each row. The activity passes in the row list, itself and the admin flag;
 * onBindViewHolder reads rows by position and getItemCount follows the list size. Deleting changes
 * both the database and the list the adapter was given, then redraws every row.
 */
package com.torlaza.ui.sportacademy;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.torlaza.Model.ListModel;
import com.torlaza.R;
import com.torlaza.binding.DataBindingAdapter;
import com.torlaza.utility.Utils;

import java.util.ArrayList;

public class SportAcademyAdapter extends RecyclerView.Adapter<SportAcademyAdapter.MyViewHolder> {

    /**
     * The list the caller passed in; delete removes rows from it directly.
     */
    ArrayList<ListModel> arrData;
    /**
     * Used to place calls, show toasts and start the detail screen.
     */
    Activity activity;
    boolean isAdmin;

    public SportAcademyAdapter(ArrayList<ListModel> arrData, Activity activity, boolean isAdmin) {
        this.arrData = arrData;
        this.activity = activity;
        this.isAdmin = isAdmin;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_listing, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(arrData.get(position).getTitle());
        holder.desc.setText(arrData.get(position).getDesc());
        // Avatar loading is delegated to DataBindingAdapter.setSrcUrl with the row's URL.
        DataBindingAdapter.setSrcUrl(holder.imageview, arrData.get(position).getAvtarUrl());

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.callPhone(activity, arrData.get(position).getCall());
            }
        });

        // Set in both branches because holders are reused: a holder last shown with a visible
        // delete icon must be hidden again for non-admins.
        if (isAdmin){
            holder.delete.setVisibility(View.VISIBLE);
        }else {
            holder.delete.setVisibility(View.GONE);
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the node in the database through the stored snapshot's reference, then
                // drops the row locally; the local removal does not wait for the database write to
                // finish.
                arrData.get(position).getDataSnapshot().getRef().removeValue();
                arrData.remove(position);
                notifyDataSetChanged();
                Toast.makeText(activity,"Deleted Successfully",Toast.LENGTH_SHORT).show();


            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets a fresh SportAcademyModel read from the row's snapshot,
                // not the ListModel itself.
                SportAcademyModel sportAcademyModel = arrData.get(position).getDataSnapshot().getValue(SportAcademyModel.class);
                Intent i = new Intent(activity,SportAcademyDetailActivity.class);
                i.putExtra("model",sportAcademyModel);
                activity.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc;
        ImageView call, delete, imageview;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            desc= view.findViewById(R.id.desc);
            call= view.findViewById(R.id.call);
            delete= view.findViewById(R.id.delete);
            imageview= view.findViewById(R.id.imageview);

        }
    }
}
