/*
 * Holds a dependant record from the family members answer. Identity rests on the id, and the
 * verification status arrives as a numeric string that Gson maps to an enum.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dependant of the member's family account and where their verification stands.
 */
public class DependantProfileInfo {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the server's number; nothing here maps it to a name.
     */
    @SerializedName("relationship")
    @Expose
    private int relationship;
    @SerializedName("status_name")
    @Expose
    private String statusName;
    @SerializedName("status_value")
    @Expose
    private DependantVerificationStatus statusValue;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRelationship() {
        return relationship;
    }

    public String getStatusName() {
        return statusName;
    }

    public DependantVerificationStatus getStatusValue() {
        return statusValue;
    }

    /**
     * The same dependant, whatever their status.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DependantProfileInfo && id != null && id.equals(((DependantProfileInfo) o).id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the id's hash, or 0 when the id is null.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * Sent as the numeric status_value.
     */
    public enum DependantVerificationStatus {
        /**
         * Example: status_value "2" becomes VERIFIED.
         */
        @SerializedName("1")
        PENDING,
        @SerializedName("2")
        VERIFIED,
        @SerializedName("3")
        REJECTED
    }
}
