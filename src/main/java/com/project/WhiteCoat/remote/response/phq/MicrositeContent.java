package com.project.WhiteCoat.remote.response.phq;

import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.Date;

/**
 * Server content item; fields are final and set by Gson or the constructor.
 */
public class MicrositeContent implements Serializable {

    /**
     * These are compared against the raw "type" string, which is case-sensitive.
     */
    public static final String TYPE_VIDEO = "Video";
    public static final String TYPE_ARTICLE = "Article";

    @SerializedName("id")
    public final String id;

    @SerializedName("type")
    public final String type;

    @SerializedName("title")
    public final String title;

    @SerializedName("image")
    public final String image;

    @SerializedName("html_video")
    public final String videoContent;

    @SerializedName("html_content")
    public final String pageContent;

    @SerializedName("updated_date")
    public final String updatedDate;

    public MicrositeContent(String id, String type, String title, String image, String videoContent, String pageContent, String updatedDate) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.image = image;
        this.videoContent = videoContent;
        this.pageContent = pageContent;
        this.updatedDate = updatedDate;
    }

    /**
     * Parses updatedDate with a fixed pattern with no zone. The pattern uses HH, a 24-hour field.
     * If Utility.getDateFormat returns null, the current time is used
     * instead, so this method never returns null.
     */
    public Date getUpdatedTime() {
        Date date = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss", updatedDate);
        return date == null ? new Date() : date;
    }
}
