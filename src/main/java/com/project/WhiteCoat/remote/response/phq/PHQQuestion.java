/*
 * One questionnaire question read from JSON: a numeric id, the question text and the answer
 * options it offers.
 */
package com.project.WhiteCoat.remote.response.phq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PHQQuestion {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("responses")
    public List<Response> responses;

    /**
     * Answer option. Its id stays 0 if the JSON omits it.
     */
    public static class Response {
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;
    }
}
