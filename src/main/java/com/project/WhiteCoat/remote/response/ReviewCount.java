/*
 * This class holds an immutable review count read from "review_count".
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class ReviewCount {
    @SerializedName("review_count")
    public final int count;

    /**
     * Gson does not call this constructor when parsing; it sets the final field reflectively.
     */
    public ReviewCount (int count){this.count = count;}
}
