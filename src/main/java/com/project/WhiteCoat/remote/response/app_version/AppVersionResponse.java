/*
 * Holds the server's version record for each platform, with one entry each for android, huawei and
 * ios.
 */
package com.project.WhiteCoat.remote.response.app_version;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.AppVersion;
import com.project.WhiteCoat.utils.SharedManager;

public class AppVersionResponse {

    @SerializedName("android")
    AppVersion android;

    @SerializedName("huawei")
    AppVersion huawei;

    @SerializedName("ios")
    AppVersion ios;

    public AppVersion getAndroid() {
        // Returns the huawei entry only when SharedManager reports the device type as exactly
        // "Huawei" (a case-sensitive match), otherwise the android entry. A null device type
        // throws here.
        if(SharedManager.getInstance().getDeviceType().equals("Huawei")){
            return huawei;
        }else {
            return android;
        }
    }

    public AppVersion getIos() {
        return ios;
    }
}
