/*
 * Holds an emergency notice read by Gson: a boolean status, a message and a redirect string.
 */
package com.project.WhiteCoat.remote.response.data.masterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Emergency {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("redirect")
    @Expose
    private String redirect;
}
