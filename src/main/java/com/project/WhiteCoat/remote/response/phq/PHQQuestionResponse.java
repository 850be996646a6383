/*
 * Questionnaire from the server: a numeric id, a title, and its PHQQuestion entries in JSON array
 * order.
 */
package com.project.WhiteCoat.remote.response.phq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PHQQuestionResponse {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("questions")
    public List<PHQQuestion> questions;
}
