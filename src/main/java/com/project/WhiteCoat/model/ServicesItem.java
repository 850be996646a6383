/*
 * Gson-mapped service entry with an id, title texts, an icon URL, availability flags and redirect
 * options. Each field binds to the snake_case key in its annotation, so Java field names can
 * change without breaking parsing.
 */
package com.project.WhiteCoat.model;

import com.google.gson.annotations.SerializedName;

public class ServicesItem {

    @SerializedName("id")
    int serviceId;

    @SerializedName("title")
    String title;

    @SerializedName("subtitle")
    String subtitle;

    /**
     * The icon address comes from the key icon and is stored as imgUrl.
     */
    @SerializedName("icon")
    String imgUrl;

    @SerializedName("doctor_available")
    boolean isDocAvail;

    @SerializedName("oa_available")
    boolean isOAAvail;

    @SerializedName("dynamic")
    boolean dynamic;

    /**
     * redirectUrl and openWebView come only from JSON or the setters, because the constructor
     * never sets them.
     */
    @SerializedName("redirect_url")
    String redirectUrl;

    @SerializedName("open_webview")
    boolean openWebView;

    /**
     * Sets only six fields, so dynamic and openWebView stay false and redirectUrl stays null
     * unless Gson or a setter fills them.
     */
    public ServicesItem(int serviceId, String title, String subtitle, String imgUrl, boolean isDocAvail, boolean isOAAvail) {
        this.serviceId = serviceId;
        this.title = title;
        this.subtitle = subtitle;
        this.imgUrl = imgUrl;
        this.isDocAvail = isDocAvail;
        this.isOAAvail = isOAAvail;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isDocAvail() {
        return isDocAvail;
    }

    public void setDocAvail(boolean docAvail) {
        isDocAvail = docAvail;
    }

    public boolean isOAAvail() {
        return isOAAvail;
    }

    public void setOAAvail(boolean OAAvail) {
        isOAAvail = OAAvail;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean isOpenWebView() {
        return openWebView;
    }

    public void setOpenWebView(boolean openWebView) {
        this.openWebView = openWebView;
    }
}
