/*
 * Describes one push notification as parsed by Gson from JSON, with its display flags and the ids
 * it refers to. Only isRead can change after parsing, through setRead, and getContent rewrites the
 * stored HTML on each call rather than once.
 */
package com.project.WhiteCoat.remote.response.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotification {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("push_on")
    @Expose
    private String pushOn;
    @SerializedName("is_read")
    @Expose
    private boolean isRead;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("service_type")
    @Expose
    private int serviceType;
    /**
     * serviceType and pushType are raw integer codes; this class attaches no meaning to them.
     */
    @SerializedName("push_type")
    @Expose
    private int pushType;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("lab_id")
    @Expose
    private String labId;
    @SerializedName("is_child")
    @Expose
    private boolean isChild;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("start_from")
    @Expose
    private String startFrom;
    @SerializedName("is_show_proceed")
    @Expose
    private boolean isShowProceed;
    @SerializedName("url_redirect")
    @Expose
    private String urlRedirect;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("object_id")
    @Expose
    private String objectId;
    @SerializedName("is_show_content")
    @Expose
    private boolean isShowContent;
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("child_id")
    private String childId;
    /**
     * The Java name ends in "Mv" while the JSON key ends in "mw"; the annotation alone decides the
     * mapping.
     */
    @SerializedName("select_profile_mw")
    private String selectProfileMv;

    public int getId() {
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

    /**
     * Updates only this object's flag; isRead then reports the new value.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public int getServiceType() {
        return serviceType;
    }

    public boolean isChild() {
        return isChild;
    }

    public String getLabId() {
        return labId;
    }

    /**
     * Each literal "<img" gains a width attribute, so "<img src='a'>" becomes "<img width='100%'
     * src='a'>"; the pattern has no regex metacharacters, so replaceAll matches it literally. A
     * null content throws NullPointerException here.
     */
    public String getContent() {
        return content.replaceAll("<img", "<img width='100%'");
    }

    public String getTitle() {
        return title;
    }

    public String getStartFrom() {
        return startFrom;
    }

    public String getPhoto() {
        return photo;
    }

    public boolean isShowContent() {
        return isShowContent;
    }

    public boolean isShowProceed() {
        return isShowProceed;
    }

    public String getUrlRedirect() {
        return urlRedirect;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getChildId() {
        return childId;
    }

    public String getSelectProfileMv() {
        return selectProfileMv;
    }
}
