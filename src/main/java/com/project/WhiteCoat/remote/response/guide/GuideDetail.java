/*
 * Describes one onboarding or tutorial screen: its text, button label, separate Android and iOS
 * picture strings, and numbers for routing, position and parent. It is Serializable so that it can
 * travel inside the guide tree.
 */
package com.project.WhiteCoat.remote.response.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideDetail implements Serializable {
    @SerializedName("onboarding_screens_id")
    @Expose
    private int onboardingScreensId;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("button")
    @Expose
    private String button;
    /**
     * The Android and iOS pictures come from separate keys, and this field holds only the Android
     * one.
     */
    @SerializedName("tut_pics_android")
    @Expose
    private String tutPicsAndroid;
    @SerializedName("tut_pics_ios")
    @Expose
    private String tutPicsIos;
    @SerializedName("route_users")
    @Expose
    private int routeUsers;
    /**
     * index is read as an int and stays 0 when absent, so screens without it all share the first
     * position.
     */
    @SerializedName("index")
    @Expose
    private int index;
    /**
     * parent_id is an int here, while GuideItem and Guides read the same key as a String.
     */
    @SerializedName("parent_id")
    @Expose
    private int parentId;

    public int getOnboardingScreensId() {
        return onboardingScreensId;
    }

    public String getContent() {
        return content;
    }

    public String getButton() {
        return button;
    }

    public String getTutPicsAndroid() {
        return tutPicsAndroid;
    }

    public String getTutPicsIos() {
        return tutPicsIos;
    }

    public int getRouteUsers() {
        return routeUsers;
    }

    public int getIndex() {
        return index;
    }

    public int getParentId() {
        return parentId;
    }
}
