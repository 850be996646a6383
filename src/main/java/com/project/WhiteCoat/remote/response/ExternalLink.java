/*
 * This class pairs two PromptContent blocks, a prompt message and terms of use, each holding a
 * title, a body and a content-type string. All fields are final and are exposed only through
 * getters. Neither class has a no-argument constructor, so when Gson parses JSON it creates
 * instances without running these constructors and sets the final fields reflectively.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.SerializedName;

public class ExternalLink {

    @SerializedName("prompt_message")
    private final PromptContent promptMessage;

    @SerializedName("term_of_use")
    private final PromptContent termOfUse;

    /**
     * This constructor is for building the object in code. Nothing here checks for nulls, so
     * either block may be null.
     */
    public ExternalLink(PromptContent promptMessage, PromptContent termOfUse) {
        this.promptMessage = promptMessage;
        this.termOfUse = termOfUse;
    }

    public PromptContent getPromptMessage() {
        return promptMessage;
    }

    public PromptContent getTermOfUse() {
        return termOfUse;
    }

    /**
     * This is a static nested class, so it can be created without an ExternalLink. contentType is
     * a plain string passed through unchanged, not checked against any set of values.
     */
    public static class PromptContent {
        @SerializedName("content_title")
        private final String contentTitle;

        @SerializedName("content_body")
        private final String contentBody;

        @SerializedName("content_type")
        private final String contentType;

        public PromptContent(String contentTitle, String contentBody, String contentType) {
            this.contentTitle = contentTitle;
            this.contentBody = contentBody;
            this.contentType = contentType;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getContentBody() {
            return contentBody;
        }

        public String getContentType() {
            return contentType;
        }
    }

}
