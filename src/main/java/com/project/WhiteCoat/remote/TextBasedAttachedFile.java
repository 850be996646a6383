/*
 * Describes an attached file for Gson, binding name, url, url_bucket, width and height to fields;
 * after construction the class offers only getters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TextBasedAttachedFile implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("url")
    private String url;

    @SerializedName("url_bucket")
    private String urlBucket;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * Values are stored as passed; when Gson fills an instance from JSON that omits width or
     * height, those int fields stay at 0.
     */
    public TextBasedAttachedFile(String name, String url, String urlBucket, int width, int height) {
        this.name = name;
        this.url = url;
        this.urlBucket = urlBucket;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlBucket() {
        return urlBucket;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
