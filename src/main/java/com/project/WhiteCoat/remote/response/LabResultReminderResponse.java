/*
 * Gson maps a reminder's header and message text onto this class. It exposes them through getters
 * only.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class LabResultReminderResponse {

    @SerializedName("header_text")
    String headerText;

    @SerializedName("message_text")
    String messageText;

    public String getHeaderText() {
        return headerText;
    }

    public String getMessageText() {
        return messageText;
    }

}
