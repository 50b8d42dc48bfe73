/*
 * Shows event summaries in a RecyclerView, one row per ListModel, with a call button, an
 * admin-only delete button, and a row tap that opens the detail screen. The adapter keeps the same
 * list object it is given, so deleting a row removes the Firebase node behind its snapshot and
 * also shrinks the caller's list. Each row's listeners are set during binding and capture that
 * row's position, then read the item from the list again when clicked.
 */
package com.torlaza.ui.kridaevent;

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

public class TorlazaEventAdapter extends RecyclerView.Adapter<TorlazaEventAdapter.MyViewHolder> {
    /**
     * This is the same list object the caller passes in, so when the delete handler removes an
     * item, the owner sees the smaller list too.
     */
    ArrayList<ListModel> arrData;
    Activity activity;

    /**
     * Decides only whether the delete icon shows; the delete listener is attached in either case.
     */
    boolean isAdmin;

    public TorlazaEventAdapter(ArrayList<ListModel> arrData, Activity activity, boolean isAdmin) {
        this.arrData = arrData;
        this.activity = activity;
        this.isAdmin = isAdmin;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_listing, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(arrData.get(position).getTitle());
        holder.desc.setText(arrData.get(position).getDesc());
        DataBindingAdapter.setSrcUrl(holder.imageview, arrData.get(position).getAvtarUrl());

        holder.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.callPhone(activity, arrData.get(position).getCall());
            }
        });
        // Set in both branches because holders are reused across rows and would otherwise keep the
        // previous row's visibility.
        if (isAdmin) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the database node first through the snapshot's reference, then drops the
                // local item and redraws the whole list so the remaining rows rebind at their new
                // positions.
                arrData.get(position).getDataSnapshot().getRef().removeValue();
                arrData.remove(position);
                notifyDataSetChanged();
                Toast.makeText(activity, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored snapshot is turned back into a full TorlazaEventModel and sent as the
                // "model" extra, which TorlazaEventDetail reads back with getSerializableExtra.
                TorlazaEventModel model = arrData.get(position).getDataSnapshot().getValue(TorlazaEventModel.class);
                Intent i = new Intent(activity, TorlazaEventDetail.class);
                i.putExtra("model", model);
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

        /**
         * Looks up each child view once per inflated row, so binding does not search the view tree
         * again.
         */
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
