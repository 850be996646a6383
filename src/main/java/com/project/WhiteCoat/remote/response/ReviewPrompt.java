/*
 * This class holds two flags for in-app and app-store review prompts, each false when its key is
 * missing.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class ReviewPrompt {

    @SerializedName("in_app_prompt")
    private boolean inAppPrompt;

    @SerializedName("appstore_prompt")
    private boolean appStorePrompt;

    /**
     * This constructor is for building the object in code. Gson, finding no no-argument
     * constructor, creates instances without running it.
     */
    public ReviewPrompt(boolean inAppPrompt, boolean appStorePrompt) {
        this.inAppPrompt = inAppPrompt;
        this.appStorePrompt = appStorePrompt;
    }

    public boolean isInAppPrompt() {
        return inAppPrompt;
    }

    public boolean isAppStorePrompt() {
        return appStorePrompt;
    }
}
