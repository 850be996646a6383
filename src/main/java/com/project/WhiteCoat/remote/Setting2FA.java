/*
 * Holds the two-factor and session settings bound from JSON. There are three on/off switches, kept
 * as Strings rather than booleans, and three integer timings: time out of the app, idle time, and
 * the PIN resend timeout. Each field maps to the JSON key in its annotation. The six-argument
 * constructor takes the values in field order, so callers can also build an instance directly.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Setting2FA implements Serializable {
    /**
     * These switches stay raw Strings, so no parsing happens here, and a missing key leaves null
     * rather than false.
     */
    @SerializedName("turn_on_or_off_login_with_2fa")
    private String isLoginWith2FA;
    @SerializedName("turn_on_or_of_2fa")
    private String isOn2FA;
    @SerializedName("turn_on_or_off_inactivity_session_idle")
    private String isOnInactivity;
    /**
     * Unlike the switches, the timings are primitive ints, so a key missing from the JSON leaves 0
     * rather than null.
     */
    @SerializedName("amount_of_time_patient_can_remain_out_of_app")
    private int sessionTimeOutOfApp;
    @SerializedName("amount_of_time_app_can_remain_as_idle")
    private int sessionTimeInActivity;
    @SerializedName("timeout_resend_pin_code")
    private int timeout_resend_pin_code;

    public Setting2FA(String isLoginWith2FA, String isOn2FA, String isOnInactivity, int sessionTimeOutOfApp, int sessionTimeInActivity, int timeout_resend_pin_code) {
        this.isLoginWith2FA = isLoginWith2FA;
        this.isOn2FA = isOn2FA;
        this.isOnInactivity = isOnInactivity;
        this.sessionTimeOutOfApp = sessionTimeOutOfApp;
        this.sessionTimeInActivity = sessionTimeInActivity;
        this.timeout_resend_pin_code = timeout_resend_pin_code;
    }

    public String getIsLoginWith2FA() {
        return isLoginWith2FA;
    }

    public void setIsLoginWith2FA(String isLoginWith2FA) {
        this.isLoginWith2FA = isLoginWith2FA;
    }

    public String getIsOn2FA() {
        return isOn2FA;
    }

    public void setIsOn2FA(String isOn2FA) {
        this.isOn2FA = isOn2FA;
    }

    public String getIsOnInactivity() {
        return isOnInactivity;
    }

    public void setIsOnInactivity(String isOnInactivity) {
        this.isOnInactivity = isOnInactivity;
    }

    public int getSessionTimeOutOfApp() {
        return sessionTimeOutOfApp;
    }

    public void setSessionTimeOutOfApp(int sessionTimeOutOfApp) {
        this.sessionTimeOutOfApp = sessionTimeOutOfApp;
    }

    public int getSessionTimeInActivity() {
        return sessionTimeInActivity;
    }

    public void setSessionTimeInActivity(int sessionTimeInActivity) {
        this.sessionTimeInActivity = sessionTimeInActivity;
    }

    public int getTimeout_resend_pin_code() {
        return timeout_resend_pin_code;
    }

    public void setTimeout_resend_pin_code(int timeout_resend_pin_code) {
        this.timeout_resend_pin_code = timeout_resend_pin_code;
    }
}
