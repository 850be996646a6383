/*
 * Describes a pharmacy chosen for medicine pickup. It holds contact details, the collection time
 * in both local and UTC form, an important note and a list of OperatingHour entries. It is built
 * either by Gson from JSON or through the full constructor. It implements Serializable, as
 * OperatingHour does, so the whole object, list included, can go through Java serialization.
 */
package com.project.WhiteCoat.remote.response.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PharmacyPickup implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * False when the key is absent.
     */
    @SerializedName("has_collection_instruction")
    @Expose
    private boolean hasCollectionInstruction;
    @SerializedName("collection_date_time")
    @Expose
    private String collectionDateTime;
    @SerializedName("collection_date_time_utc")
    @Expose
    private String collectionDateTimeUtc;
    @SerializedName("important_note")
    @Expose
    private String importantNote;
    @SerializedName("operating_hours")
    @Expose
    private List<OperatingHour> operatingHours;

    @SerializedName("pharmacy_id")
    @Expose
    private String pharmacyId;

    /**
     * Parameter order differs from field order: pharmacyId comes first, and collectionDateTimeUtc
     * follows collectionDateTime. All values are stored as given with no checks, so nulls stay
     * null.
     */
    public PharmacyPickup(String pharmacyId, String name, String address, String phone, boolean hasCollectionInstruction, String collectionDateTime,String collectionDateTimeUtc, String importantNote, List<OperatingHour> operatingHours) {
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.hasCollectionInstruction = hasCollectionInstruction;
        this.collectionDateTime = collectionDateTime;
        this.collectionDateTimeUtc = collectionDateTimeUtc;
        this.importantNote = importantNote;
        // The caller's list is kept by reference, so later changes to it show through
        // getOperatingHours.
        this.operatingHours = operatingHours;
        this.pharmacyId = pharmacyId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public List<OperatingHour> getOperatingHours() {
        return operatingHours;
    }

    public boolean isHasCollectionInstruction() {
        return hasCollectionInstruction;
    }

    public String getCollectionDateTime() {
        return collectionDateTime;
    }

    public String getImportantNote() {
        return importantNote;
    }

    public String getCollectionDateTimeUtc() {
        return collectionDateTimeUtc;
    }
}
