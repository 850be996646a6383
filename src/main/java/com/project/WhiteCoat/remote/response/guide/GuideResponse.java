/*
 * Top-level wrapper that Gson fills from the guides key; getGuides returns null when that key is
 * missing.
 */
package com.project.WhiteCoat.remote.response.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuideResponse implements Serializable {
    @SerializedName("guides")
    @Expose
    private List<Guides> guides;

    public List<Guides> getGuides() {
        return guides;
    }
}
