/*
 * Holds a delivery driver's details and assignment window. Gson fills the fields from their JSON
 * keys, and the class is Serializable so it can be passed between screens.
 */
package com.project.WhiteCoat.remote;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The driver assigned to a delivery and the window given for it.
 */
public class DeliveryInfo implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Bound to nric_fin but has no getter here.
     */
    @SerializedName("nric_fin")
    @Expose
    private String nric;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("profile_photo")
    @Expose
    private String driverPhotourl;
    /**
     * The begin and end times stay as the server's text. Any formatting is left to the caller.
     */
    @SerializedName("assign_begin_time")
    @Expose
    private String assignBeginTime;
    @SerializedName("assign_end_time")
    @Expose
    private String assignEndTime;

    public DeliveryInfo(String id, String firstName, String lastName, String email, String nric, String phone, String driverPhotourl, String assignBeginTime, String assignEndTime) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.nric = nric;
        this.phone = phone;
        this.driverPhotourl = driverPhotourl;
        this.assignBeginTime = assignBeginTime;
        this.assignEndTime = assignEndTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDriverPhotourl() {
        return driverPhotourl;
    }

    public String getAssignBeginTime() {
        return assignBeginTime;
    }

    public String getAssignEndTime() {
        return assignEndTime;
    }

    /**
     * True once a driver has been assigned.
     */
    public boolean checkHasData() {
        // An id that is null and an id that is empty both count as no assignment. The other fields
        // are not consulted, so a driver with a name but no id still reads as unassigned.
        return !TextUtils.isEmpty(id);
    }
}
