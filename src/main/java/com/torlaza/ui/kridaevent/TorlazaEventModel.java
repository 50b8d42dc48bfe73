/*
 * Holds one event's details as twelve plain strings (text fields plus avatar and cover image
 * URLs), along with the database snapshot the object was read from, if one was set. The object can
 * be built empty and filled through its setters, or filled in one step by the twelve-argument
 * constructor. toMap turns the string fields into a key/value map for writing. Serializable lets
 * the object be put into an Intent extra.
 */
package com.torlaza.ui.kridaevent;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TorlazaEventModel implements Serializable {
    String availableSport;
    String avtarUrl;
    String coverUrl;
    String address;
    String timing;
    String facilityAvailable;
    String contactNumber;
    String toDate;
    String fromDate;
    String title;
    String desc;
    String email;


     /**
      * Snapshot this entry came from. Neither constructor sets it, and toMap does not write it, so
      * it exists only on objects that had setDataSnapshot called.
      */
     DataSnapshot dataSnapshot;

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public TorlazaEventModel() {
    }

    /**
     * The parameter order differs from the field declaration order: avtarUrl comes second and
     * coverUrl last. Callers must follow this list, not the field list, or values land in the
     * wrong field without any error.
     */
    public TorlazaEventModel(String availableSport, String avtarUrl, String address, String timing,
                            String facilityAvailable, String contactNumber, String toDate,
                            String fromDate, String title, String desc, String email, String coverUrl) {
        this.availableSport = availableSport;
        this.avtarUrl = avtarUrl;
        this.address = address;
        this.timing = timing;
        this.facilityAvailable = facilityAvailable;
        this.contactNumber = contactNumber;
        this.toDate = toDate;
        this.fromDate = fromDate;
        this.title = title;
        this.desc = desc;
        this.email = email;
        this.coverUrl = coverUrl;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Builds a new map each call, keyed by the exact field names. For example, a title of "Cup"
     * becomes the entry "title" -> "Cup". Fields never set go in as null values rather than being
     * left out. The snapshot is not included.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();


        result.put("availableSport", availableSport);
        result.put("address", address);
        result.put("timing", timing);
        result.put("facilityAvailable", facilityAvailable);
        result.put("contactNumber", contactNumber);
        result.put("title", title);
        result.put("toDate", toDate);
        result.put("fromDate", fromDate);
        result.put("desc", desc);
        result.put("avtarUrl", avtarUrl);
        result.put("email", email);
        result.put("coverUrl", coverUrl);

        return result;
    }
}
