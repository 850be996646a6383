/*
 * Tracks a deep link session: the constructor takes partner id, identifier and start time, and
 * Gson-mapped fields add the server's details such as display fee, promo permission, session
 * timeout and disclaimer. The active code is kept private and handed out as an empty string rather
 * than null.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeeplinkInfo implements Serializable {

    public String partnerId;
    public String identifier;
    public long startTime;

    private String activeCode;

    // other info that mapped with server response
    @SerializedName("deeplink_id")
    public String deeplinkId;
    @SerializedName("deeplink_identifier")
    public String deeplinkIdentifier;
    @SerializedName("deeplink_name")
    public String deeplinkName;
    @SerializedName("display_fee")
    public double displayFee;
    @SerializedName("allow_promo_code")
    public boolean allowPromoCode;
    @SerializedName("prompt_description")
    public String promptDescription;
    @SerializedName("session_timeout")
    public int sessionTimeout;
    @SerializedName("timeout_warning")
    public String timeoutWarning;
    @SerializedName("disclaimer")
    public String disclaimer;

    public DeeplinkInfo(String partnerId, String identifier, long startTime) {
        this.partnerId = partnerId;
        this.identifier = identifier;
        this.startTime = startTime;
    }

    /**
     * Returns the empty string while no code has been set or after setActiveCode(null), so callers
     * can compare or concatenate without a null check.
     */
    public String getActiveCode() {
        return activeCode == null ? "" : activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }
}
