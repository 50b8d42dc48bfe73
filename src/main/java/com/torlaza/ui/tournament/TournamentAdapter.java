/*
 * Binds a caller-owned list of ListModel rows into list_item_listing views for tournaments. Each
 * row shows a title, a description and an avatar, and its call icon dials the row's number through
 * Utils. When the adapter is built for an admin, a delete icon removes the record at the row's
 * snapshot reference and drops it from the list. Tapping a row decodes that snapshot as a
 * TournamentModel and opens TournamentDetailActivity with it under "model".
 */
package com.torlaza.ui.tournament;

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

public class TournamentAdapter extends RecyclerView.Adapter<TournamentAdapter.MyViewHolder> {

    ArrayList<ListModel> arrData;
    Activity activity;
    boolean isAdmin;

    /**
     * The list is stored, not copied, so a delete here also shrinks the caller's list.
     */
    public TournamentAdapter(ArrayList<ListModel> arrData, Activity activity, boolean isAdmin) {
        this.arrData = arrData;
        this.activity = activity;
        this.isAdmin = isAdmin;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Passing false lets the RecyclerView attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_listing
                        , parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(arrData.get(position).getTitle());
        holder.desc.setText(arrData.get(position).getDesc());
        DataBindingAdapter.setSrcUrl(holder.imageview, arrData.get(position).getAvtarUrl());
        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callPhone(activity, arrData.get(position).getCall());
            }
        });

        // Both branches set the visibility because holders are recycled; a row last shown to an
        // admin would otherwise keep a visible icon.
        if (isAdmin) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);

        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the database node behind this row. The write is not awaited, so the
                // toast below shows right away.
                arrData.get(position).getDataSnapshot().getRef().removeValue();
                arrData.remove(position);
                // Rebinding every row gives each listener its new position after the removal.
                notifyDataSetChanged();
                Toast.makeText(activity, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the detail model from the stored snapshot rather than from the row's
                // ListModel fields.
                TournamentModel tournamentModel = arrData.get(position).getDataSnapshot().getValue(TournamentModel.class);
                Intent intent = new Intent(activity, TournamentDetailActivity.class);
                intent.putExtra("model", tournamentModel);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    /**
     * Looks up each child view once per holder, so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc;
        ImageView imageview, call, delete;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            desc = view.findViewById(R.id.desc);
            call = view.findViewById(R.id.call);
            delete = view.findViewById(R.id.delete);
            imageview = view.findViewById(R.id.imageview);
        }
    }
}
