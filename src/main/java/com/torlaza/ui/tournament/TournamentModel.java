/*
 * Carries eleven string fields of one tournament plus the DataSnapshot it was read from. It is
 * filled either by the eleven-argument constructor or field by field through setters, and toMap
 * turns the strings back into a map keyed by property name. Getters and setters store and return
 * references unchanged, with no checks, so any field may be null.
 */
package com.torlaza.ui.tournament;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Tournament record, passed to the detail screen as a Serializable extra. DataSnapshot.getValue
 * builds it through the no-arg constructor and the setters.
 */
public class TournamentModel implements Serializable {
    /**
     * Package-private, so classes in com.torlaza.ui.tournament can read these fields without the
     * getters.
     */
    String address;
    String timing;
    String contactNumber;
    String toDate;
    String fromDate;
    String title;
    String desc;
    String availableSport;
    /**
     * toMap's key "avtarUrl" must match this property name, so renaming one means renaming both.
     */
    String avtarUrl;
    String email;
    String coverUrl;

    /**
     * The snapshot this model was read from. toMap never writes it.
     */
    DataSnapshot dataSnapshot;

    /**
     * Keep this constructor: without a no-arg constructor the snapshot mapping cannot create the
     * object.
     */
    public TournamentModel() {
    }

    /**
     * Every parameter is a String, so swapping two, such as toDate and fromDate, still compiles
     * and stores them in the wrong fields; dataSnapshot stays null.
     */
    public TournamentModel(String address, String timing, String contactNumber, String toDate,
                           String fromDate, String title, String desc, String availableSport,
                           String avtarUrl, String email, String coverUrl) {
        this.address = address;
        this.timing = timing;
        this.contactNumber = contactNumber;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.title = title;
        this.desc = desc;
        this.availableSport = availableSport;
        this.avtarUrl = avtarUrl;
        this.email = email;
        this.coverUrl = coverUrl;
    }

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    /**
     * Neither constructor sets the snapshot, so it is null until this is called.
     */
    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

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

    public String getAvailableSport() {
        return availableSport;
    }

    public void setAvailableSport(String availableSport) {
        this.availableSport = availableSport;
    }

    public String getAvtarUrl() {
        return avtarUrl;
    }

    public void setAvtarUrl(String avtarUrl) {
        this.avtarUrl = avtarUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Keys are the property names, so the record reads back through the same setters.
     */
    public Map<String, Object> toMap() {
        // A new HashMap is made on each call, so callers may change it without touching this
        // model.
        HashMap<String, Object> result = new HashMap<>();
        // Null fields are still put, so the map always has all eleven keys; for example, "email"
        // maps to null when no email was set.
        result.put("address", address);
        result.put("timing", timing);
        result.put("contactNumber", contactNumber);
        result.put("toDate", toDate);
        result.put("fromDate", fromDate);
        result.put("title", title);
        result.put("desc", desc);
        result.put("availableSport", availableSport);
        result.put("avtarUrl", avtarUrl);
        result.put("email", email);
        result.put("coverUrl", coverUrl);
        return result;
    }
}
