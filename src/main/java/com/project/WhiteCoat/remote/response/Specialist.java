/*
 * Gson model of a referral target, built either from JSON or through the constructor. The
 * constructor sets only the six private fields. isAIASpecialist and mcrNumber are public and come
 * only from JSON or from direct assignment, so a specialist made by the constructor holds false
 * and null for them until they are set.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The specialist a referral letter is addressed to.
 */
public class Specialist implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("clinic_name")
    @Expose
    private String clinicName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Public, and also read through isAiaSpecialist; it is false when the key is absent.
     */
    @SerializedName("is_aia_specialist")
    @Expose
    public boolean isAIASpecialist;
    /**
     * Public with no getter; null unless the JSON carries mcr_number or code assigns it.
     */
    @SerializedName("mcr_number")
    @Expose
    public String mcrNumber;

    public Specialist(String id, String name, String mobile, String clinicName, String address, String type) {
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.clinicName = clinicName;
        this.address = address;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getClinicName() {
        return clinicName;
    }

    public String getAddress() {
        return address;
    }

    public String getType() {
        return type;
    }

    public boolean isAiaSpecialist() {
        return isAIASpecialist;
    }
}
