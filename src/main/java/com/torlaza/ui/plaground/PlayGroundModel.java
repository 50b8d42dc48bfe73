/*
 * Holds one playground entry as plain strings, read from and written to the Firebase Realtime
 * Database. Reading code fills it through the no-argument constructor and setters via
 * DataSnapshot.getValue, then attaches the source snapshot with setDataSnapshot; writing code can
 * build it with the twelve-string constructor and send toMap to the database. Being Serializable
 * lets it be put into an Intent extra.
 */
package com.torlaza.ui.plaground;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PlayGroundModel implements Serializable {

    /**
     * Desc is capitalized unlike the other fields, and toMap writes it under the key "Desc" to
     * match.
     */
    String title, Desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    /**
     * Needed by Firebase's getValue, which creates the object empty and then fills its properties.
     */
    public PlayGroundModel() {
    }

    String availableSport;
    String address;
    String timing;
    String facilityAvailable;
    String contactNumber;
    String costPerHour;
    String date;
    String avtarUrl;
    String coverUrl;
    String email;
    /**
     * Not part of the stored data: it is set after reading so callers can reach the entry's
     * database reference, and toMap leaves it out.
     */
    DataSnapshot dataSnapshot;

    public String getAvtarUrl() {
        return avtarUrl;
    }

    public void setAvtarUrl(String avtarUrl) {
        this.avtarUrl = avtarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    /**
     * All twelve values are strings passed by position, so callers must give them in this exact
     * order; the snapshot stays null until set.
     */
    public PlayGroundModel(String availableSport, String address, String timing, String facilityAvailable, String contactNumber, String costPerHour,
                           String date, String avtarUrl, String coverUrl, String email, String title, String desc) {
        this.availableSport = availableSport;
        this.address = address;
        this.timing = timing;
        this.facilityAvailable = facilityAvailable;
        this.contactNumber = contactNumber;
        this.costPerHour = costPerHour;
        this.date = date;
        this.avtarUrl = avtarUrl;
        this.coverUrl = coverUrl;
        this.email = email;
        this.title = title;
        Desc = desc;
    }

    public String getAvailableSport() {
        return availableSport;
    }

    public void setAvailableSport(String availableSport) {
        this.availableSport = availableSport;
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

    public String getFacilityAvailable() {
        return facilityAvailable;
    }

    public void setFacilityAvailable(String facilityAvailable) {
        this.facilityAvailable = facilityAvailable;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getCostPerHour() {
        return costPerHour;
    }

    public void setCostPerHour(String costPerHour) {
        this.costPerHour = costPerHour;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Builds the map for an updateChildren write, with one entry per stored field under the
     * field's exact name, twelve in all.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("availableSport", availableSport);
        result.put("address", address);
        result.put("timing", timing);
        result.put("facilityAvailable", facilityAvailable);
        result.put("contactNumber", contactNumber);
        result.put("costPerHour", costPerHour);
        result.put("date", date);
        result.put("coverUrl", coverUrl);
        result.put("avtarUrl", avtarUrl);
        result.put("email", email);
        result.put("title", title);
        result.put("Desc", Desc);
        return result;
    }
}
