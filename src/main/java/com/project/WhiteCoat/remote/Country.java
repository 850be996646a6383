/*
 * Gson target for one country entry with its name, ISO codes, dial code, id, suggested flag and
 * currency.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class Country {
    @SerializedName("name")
    public String name;

    public String iso;

    public String iso3;

    public String dial;

    public int id;

    @SerializedName("is_suggested")
    public boolean isSuggested;

    @SerializedName("currency_code")
    public String currencyCode;

    @SerializedName("currency_name")
    public String currencyName;
}
