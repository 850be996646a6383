/*
 * Serializable Gson body that registers a device's push token and device type, both fixed at
 * construction.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateDeviceRequest implements Serializable {

    @SerializedName("push_notification_token")
    String pushToken;

    @SerializedName("device_type")
    String deviceType;

    public UpdateDeviceRequest(String pushToken, String deviceType) {
        this.pushToken = pushToken;
        this.deviceType = deviceType;
    }
}
