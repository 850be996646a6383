/*
 * Holds a member e-card read by Gson, with member id, NRIC/FIN, full name, company, policy number,
 * membership id and registration date. It is Serializable, and since every field is a String it
 * can be passed whole through Java serialization.
 */
package com.project.WhiteCoat.remote.response.ecard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EcardResponse implements Serializable {
    @SerializedName("Mem_ID")
    @Expose
    private String memID;

    @SerializedName("Mem_Nric_Fin")
    @Expose
    private String memNricFin;

    @SerializedName("FullName")
    @Expose
    private String fullName;

    @SerializedName("ECardCompanyName")
    @Expose
    private String eCardCompanyName;

    @SerializedName("policy_number")
    private String policyNumber;

    @SerializedName("membership_id")
    private String membershipId;

    @SerializedName("Mem_RegDate")
    private String memRegDate;

    public String getMemID() {
        return memID;
    }


    public String getFullName() {
        return fullName;
    }


    public String getMemNricFin() {
        return memNricFin;
    }


    public String geteCardCompanyName() {
        return eCardCompanyName;
    }


    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getMemberShipId() {
        return membershipId;
    }

    public String getMemRegDate() {
        return memRegDate;
    }

    /**
     * This is the only setter, and it lets callers overwrite the parsed registration date.
     */
    public void setMemRegDate(String memRegDate) {
        this.memRegDate = memRegDate;
    }
}
