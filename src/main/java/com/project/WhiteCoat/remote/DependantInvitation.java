/*
 * Gson target for a dependant or share-child invitation, plus two fields the app sets itself:
 * accept and isSubscription. Action lists the invitation responses, each with a fixed int code
 * read through getValue.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class DependantInvitation {
    public int accept;  // not in data of api response, use for our app
    public String id;   // invitation id

    /**
     * Codes run 1 to 7 in declaration order; getValue returns the stored code, not the ordinal, so
     * reordering the constants keeps each code.
     */
    public enum Action {
        ACCEPT_DEPENDANT(1),
        DECLINE_DEPENDANT(2),
        ACCEPT_SHARE_CHILD(3),
        DECLINE_SHARE_CHILD(4),
        RESEND_DEPENDANT_INVITATION(5),
        ACCEPT_SUBSCRIPTION(6),
        REMOVE_SUBSCRIPTION(7);

        private int value;

        Action(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @SerializedName("child_name")
    public String childName;

    @SerializedName("profile_name")
    public String profileName;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("is_deleted")
    public boolean isDeleted;

    @SerializedName("profile_id")
    public String profileId;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("gender")
    public int gender;

    public boolean isSubscription = false;

    /**
     * Gson builds instances through this no-arg constructor, so accept stays -1 unless the JSON
     * holds an accept key.
     */
    public DependantInvitation() {
        accept = -1;
    }
}
