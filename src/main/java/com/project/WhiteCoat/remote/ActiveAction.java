/*
 * Gson-mapped record of actions waiting for the user. It holds four lists of DependantInvitation
 * entries (dependant invitations, subscription invitations, child-sharing invitations and
 * subscription removals) and a profile-email-activated flag with its message.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveAction {


    @SerializedName("dependant_invitations")
    public List<DependantInvitation> dependantInvitations;

    @SerializedName("subscription_invitations")
    public List<DependantInvitation> subscriptionInvitations;

    @SerializedName("sharing_child_invitations")
    public List<DependantInvitation> shareChildInvitations;


    @SerializedName("subscription_removals")
    public List<DependantInvitation> subscriptionRemovals;

    /**
     * Stays false when the key is absent from the response.
     */
    @SerializedName("profile_email_activated")
    public boolean profileEmailActivated = false;

    @SerializedName("profile_email_activated_message")
    public String profileEmailActivatedMessage;


}
