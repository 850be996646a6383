/*
 * Holds one notification item from the server. It carries what it concerns (booking id, child
 * flag, service type), when it was pushed, whether it was read, and its display text as message,
 * title, short description and content, plus a photo value. Gson fills each field from its JSON
 * key, and callers only read them.
 */
package com.project.WhiteCoat.remote.response.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeNotification {

    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the server's raw string; no parsing or timezone handling happens here.
     */
    @SerializedName("push_on")
    @Expose
    private String pushOn;
    /**
     * Reflects the server at parse time; there is no setter, so it cannot change locally.
     */
    @SerializedName("is_read")
    @Expose
    private boolean isRead;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    /**
     * An integer code; 0 when the key is absent.
     */
    @SerializedName("push_type")
    @Expose
    private int pushType;
    @SerializedName("is_child")
    @Expose
    private boolean isChild;
    @SerializedName("service_type")
    @Expose
    private int serviceType;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("short_description")
    private String shortDescription;
    @Expose
    @SerializedName("content")
    private String content;

    public String getPhoto() {
        return photo;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPushOn() {
        return pushOn;
    }

    public boolean isRead() {
        return isRead;
    }

    public String getBookingId() {
        return bookingId;
    }

    public int getPushType() {
        return pushType;
    }

    public boolean isChild() {
        return isChild;
    }

    public int getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getContent() {
        return content;
    }
}
