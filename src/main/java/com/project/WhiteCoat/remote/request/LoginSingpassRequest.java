/*
 * Builds the parameter map for a Singpass login from only a push token. Every other value is
 * filled in by getParams.
 */
package com.project.WhiteCoat.remote.request;

import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LoginSingpassRequest implements Serializable {
    String pushToken;

    public LoginSingpassRequest(String pushToken) {
        this.pushToken = pushToken;
    }

    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // A new random UUID is drawn on each call, so two calls on the same object give different
        // state values.
        params.put("state", Utility.getRandomUUID());
        params.put("device_type", SharedManager.getInstance().getDeviceType());
        params.put("push_notification_token", pushToken);
        // Always sent as "true" here, unlike LoginRequest, where the caller chooses it.
        params.put("stay_logged_in", "true");
        return params;
    }
}
