/*
 * Holds one country entry read by Gson from JSON, covering its names, ISO codes, dial prefix,
 * currency and listing position.
 */
package com.project.WhiteCoat.remote.response.data.masterData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("iso")
    @Expose
    private String iso;
    @SerializedName("iso3")
    @Expose
    private String iso3;
    @SerializedName("dial")
    @Expose
    private String dial;
    @SerializedName("currency_code")
    @Expose
    private String currencyCode;
    @SerializedName("currency_name")
    @Expose
    private String currencyName;
    /**
     * The key is_suggested fills isSuggested; when the key is absent the value stays false.
     */
    @SerializedName("is_suggested")
    @Expose
    private boolean isSuggested;
    /**
     * When disp_order is absent it stays 0, so such entries share the lowest position value.
     */
    @SerializedName("disp_order")
    @Expose
    private int dispOrder;
}
