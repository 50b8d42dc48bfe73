/*
 * RecyclerView adapter for drawer rows. Each row pairs a title with an icon drawable resource id,
 * both read from two parallel lists at the same position.
 */
package com.torlaza.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaza.R;

import java.util.ArrayList;

public class DrawerAdapter extends  RecyclerView.Adapter<DrawerAdapter.MyViewHolder>{

    /**
     * Holds drawable resource ids for setImageResource. It must have at least as many entries as
     * arrTitles, because getItemCount counts titles and onBindViewHolder reads both lists at the
     * same index.
     */
    ArrayList<Integer> arrImages;
    ArrayList<String> arrTitles;

    public DrawerAdapter(ArrayList<Integer> arrImages, ArrayList<String> arrTitles) {

        this.arrImages = arrImages;
        this.arrTitles = arrTitles;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.drawer_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.titleText.setText(arrTitles.get(position));
        holder.iconImage.setImageResource(arrImages.get(position));
    }

    @Override
    public int getItemCount() {
        return arrTitles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView iconImage;

        public MyViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            iconImage = view.findViewById(R.id.iconImage);
        }
    }
}
