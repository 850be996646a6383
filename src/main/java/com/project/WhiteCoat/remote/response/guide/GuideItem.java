/*
 * Describes a nested guide entry that carries a status flag and a list of GuideDetail screens, and
 * it appears as a child of Guides.
 */
package com.project.WhiteCoat.remote.response.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GuideItem implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * parent_id is kept as a String here, unlike the int in GuideDetail.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("status")
    @Expose
    private boolean status;
    /**
     * The list is null when the guide key is absent, and getGuide returns it as is.
     */
    @SerializedName("guide")
    @Expose
    private List<GuideDetail> guide;

    public int getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getContent() {
        return content;
    }

    public boolean isStatus() {
        return status;
    }

    public List<GuideDetail> getGuide() {
        return guide;
    }
}
