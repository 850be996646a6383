/*
 * This class reads a single public flag from "is_exist"; it is false when the key is absent.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class CheckProfileForPHQResponse {

    @SerializedName("is_exist")
    public boolean isExist;
}
