/*
 * This class reads a single "phq4" boolean toggle, which is false when absent.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class GetTogglePHQ4Response {

    @SerializedName("phq4")
    public boolean phq4;
}
