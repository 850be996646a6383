/*
 * Holds the Android app version record that Gson reads from JSON, mapping each snake_case key
 * named in @SerializedName onto a private field with no accessors.
 */
package com.project.WhiteCoat.remote.response.data.masterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Android {
    @SerializedName("version_name")
    @Expose
    private String versionName;
    @SerializedName("version_code")
    @Expose
    private int versionCode;
    @SerializedName("download_url")
    @Expose
    private String downloadUrl;
    /**
     * A missing force_update key leaves false, the primitive default.
     */
    @SerializedName("force_update")
    @Expose
    private boolean forceUpdate;
    @SerializedName("message")
    @Expose
    private String message;
}
