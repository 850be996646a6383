/*
 * Top-level guide node in the tree GuideResponse → Guides → GuideItem → GuideDetail. It holds a
 * single GuideDetail of its own, a list of child GuideItem entries and the profile type ids it
 * applies to.
 */
package com.project.WhiteCoat.remote.response.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Guides implements Serializable {
    @SerializedName("id")
    @Expose
    private int id;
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
     * The same guide key holds one object here but a list in GuideItem.
     */
    @SerializedName("guide")
    @Expose
    private GuideDetail guide;
    @SerializedName("child")
    @Expose
    private List<GuideItem> child;

    /**
     * Each entry is an integer profile type id, and the list is null when the key is absent.
     */
    @SerializedName("profile_type_id")
    @Expose
    private List<Integer> profileTypeId;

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

    public GuideDetail getGuide() {
        return guide;
    }

    public List<GuideItem> getChild() {
        return child;
    }

    public List<Integer> getProfileTypeId() {
        return profileTypeId;
    }
}
