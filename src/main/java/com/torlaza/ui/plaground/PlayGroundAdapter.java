/*
 * Lists ListModel entries in a RecyclerView. Each row shows a title, description and avatar image,
 * with a call button and, for admins only, a delete button. The constructor keeps the caller's
 * list reference rather than a copy, so a delete removes the item from that same list as well as
 * from the database node its snapshot points to. Tapping a row converts the stored snapshot to a
 * PlayGroundModel and opens PlayGroundDetailActivity with it under the "model" extra.
 */
package com.torlaza.ui.plaground;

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

public class PlayGroundAdapter extends RecyclerView.Adapter<PlayGroundAdapter.MyViewHolder> {

    ArrayList<ListModel> arrData;
    Activity activity;
    /**
     * Fixed for the adapter's lifetime. It decides whether each bound row shows its delete button.
     */
    boolean isAdmin;

    public PlayGroundAdapter(ArrayList<ListModel> arrData, Activity activity, boolean isAdmin) {
        this.arrData = arrData;
        this.activity = activity;
        this.isAdmin = isAdmin;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed only so the layout's params are applied.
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
            public void onClick(View v) {
                Utils.callPhone(activity, arrData.get(position).getCall());
            }
        });

        // Both branches set visibility explicitly, so a row never depends on the layout's default
        // state.
        if (isAdmin)
            holder.delete.setVisibility(View.VISIBLE);
        else holder.delete.setVisibility(View.GONE);


        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the database node first, then the local item. notifyDataSetChanged then
                // rebinds every visible row, which gives each listener its new position.
                arrData.get(position).getDataSnapshot().getRef().removeValue();
                arrData.remove(position);
                notifyDataSetChanged();
                Toast.makeText(activity, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the full PlayGroundModel from the snapshot instead of passing the
                // ListModel, so the detail screen gets every playground field. It travels as a
                // Serializable extra, which the detail screen reads back under the same "model"
                // key.
                PlayGroundModel groundModel = arrData.get(position).getDataSnapshot().getValue(PlayGroundModel.class);

                Intent intent = new Intent(activity, PlayGroundDetailActivity.class);
                intent.putExtra("model", groundModel);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc;
        ImageView call, imageview, delete;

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
