/*
 * Holds one platform's update entry, read by Gson from the master data. Only the fields marked
 * @Expose are bound to their JSON keys.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One platform's version entry of the master data: the newest build and whether it is required.
 */
public class AppVersion {
    /**
     * A whole build number, so two builds can be compared as plain integers.
     */
    @SerializedName("version_code")
    @Expose
    private int versionCode;
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    /**
     * Bound to force_update and read through getForceUpdate. Gson leaves it false when the key is
     * missing.
     */
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;

    public AppVersion(int versionCode, String versionName, String message, String downloadUrl, boolean forceUpdate) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.message = message;
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
