/*
 * Plain mutable holder of four strings (title, desc, avtarUrl, call) and the DataSnapshot the row
 * came from; each getter returns exactly the reference its setter last stored, with no checks, so
 * every field is null until set and an empty string is kept as given.
 */
package com.torlaza.Model;

import com.google.firebase.database.DataSnapshot;

/**
 * One row of a listing: the fields the adapters show, and the snapshot the row was read from.
 */
public class ListModel {
    String title;
    String desc;
    String avtarUrl;
    String call;
    DataSnapshot dataSnapshot;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAvtarUrl() {
        return avtarUrl;
    }

    public void setAvtarUrl(String avtarUrl) {
        this.avtarUrl = avtarUrl;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }
}
