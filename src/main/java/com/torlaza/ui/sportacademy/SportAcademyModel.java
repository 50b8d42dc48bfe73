/*
 * A serializable record for one sport academy that is read from Firebase Realtime Database,
 * written back through toMap, and passed between screens as an Intent extra. The field names match
 * the keys in toMap. Together with the no-argument constructor and getters and setters, this lets
 * getValue build an instance from a child snapshot. The dataSnapshot field only remembers the
 * snapshot an instance was read from, and it is not written back.
 */
package com.torlaza.ui.sportacademy;

import com.google.firebase.database.DataSnapshot;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SportAcademyModel implements Serializable {
    /**
     * These names are the database keys used by toMap, including the spelling "avtarUrl".
     */
    String avtarUrl, address, timing, facilityAvailable, contactNumber, email, title, desc, availableSport,coverUrl;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public DataSnapshot getDataSnapshot() {
        return dataSnapshot;
    }

    public void setDataSnapshot(DataSnapshot dataSnapshot) {
        this.dataSnapshot = dataSnapshot;
    }

    /**
     * This field is left out of toMap, so writes never store the snapshot.
     */
    DataSnapshot dataSnapshot;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Builds the key-value map of ten entries for a database write. A null field is put in as a
     * null value under its key.
     */
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("availableSport", availableSport);
        result.put("address", address);
        result.put("timing", timing);
        result.put("facilityAvailable", facilityAvailable);
        result.put("contactNumber", contactNumber);
        result.put("title", title);
        result.put("desc", desc);
        result.put("avtarUrl", avtarUrl);
        result.put("email", email);
        result.put("coverUrl", coverUrl);

        return result;
    }

    /**
     * The no-argument constructor lets getValue create an instance before filling its fields.
     */
    public SportAcademyModel() {

    }

    /**
     * The parameter order differs from the key order in toMap, so callers must follow this list:
     * avatar first, cover URL last.
     */
    public SportAcademyModel(String avtarUrl, String address, String timing, String facilityAvailable, String contactNumber, String email, String title, String desc, String availableSport, String coverUrl) {
        this.avtarUrl = avtarUrl;
        this.address = address;
        this.timing = timing;
        this.facilityAvailable = facilityAvailable;
        this.contactNumber = contactNumber;
        this.email = email;
        this.title = title;
        this.desc = desc;
        this.availableSport = availableSport;
        this.coverUrl = coverUrl;
    }
}
