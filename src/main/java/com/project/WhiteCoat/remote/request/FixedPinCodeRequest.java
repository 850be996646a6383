/*
 * Request body with a single value, which Gson writes under the key pin_code when the object is
 * serialized.
 */
package com.project.WhiteCoat.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body carrying the fixed PIN the user set or entered.
 */
public class FixedPinCodeRequest {
    @SerializedName("pin_code")
    @Expose
    private String pinCode;

    public FixedPinCodeRequest(String pinCode) {
        this.pinCode = pinCode;
    }
}
