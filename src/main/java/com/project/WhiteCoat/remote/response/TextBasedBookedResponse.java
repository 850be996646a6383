/*
 * Holds a booking reply as Gson reads it from its snake_case JSON keys: a booked flag, a header
 * text and a message text. There are no setters, so the values set by Gson or the constructor are
 * only read afterwards.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class TextBasedBookedResponse {
    @SerializedName("is_booked")
    private boolean isBooked;
    @SerializedName("header_text")
    private String headerText;
    @SerializedName("message_text")
    private String messageText;

    public TextBasedBookedResponse(boolean isBooked, String headerText, String messageText) {
        this.isBooked = isBooked;
        this.headerText = headerText;
        this.messageText = messageText;
    }

    public boolean isBooked() {
        return isBooked;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getMessageText() {
        return messageText;
    }
}
