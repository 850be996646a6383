/*
 * Holds the credentials for a password login and flattens them into a string map in getParams.
 * That map also gets fixed grant and account type values and the current device type.
 */
package com.project.WhiteCoat.remote.request;

import com.project.WhiteCoat.utils.SharedManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LoginRequest implements Serializable {
    String email;
    String password;
    String pushToken;
    boolean stay_logged_in;

    public LoginRequest(String email, String password, String pushToken, boolean stay_logged_in) {
        this.email = email;
        this.password = password;
        this.pushToken = pushToken;
        this.stay_logged_in = stay_logged_in;
    }

    /**
     * Builds a new map on every call. The device type is read from SharedManager at call time, not
     * when the request is constructed.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("grant_type", "password");
        params.put("account_type", "member");
        params.put("device_type", SharedManager.getInstance().getDeviceType());
        params.put("push_notification_token", pushToken);
        // The boolean is sent as the literal text "true" or "false", because the map only holds
        // strings.
        params.put("stay_logged_in", stay_logged_in ? "true" : "false");
        return params;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}
