/*
 * Holds the rebuy_count value from JSON; it stays 0 when absent.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class RebuyMedsCount {
    @SerializedName("rebuy_count")
    public int rebuyCount;

    public RebuyMedsCount() {

    }
}
