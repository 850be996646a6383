/*
 * Gson target holding just an inviter's full name from the full_name key.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class InviterProfileInfo {
    @SerializedName("full_name")
    public String fullName;
}
