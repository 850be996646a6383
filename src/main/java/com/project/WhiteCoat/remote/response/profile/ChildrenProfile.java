/*
 * Gson model holding a list of child profiles. The JSON key childs maps to children, and the
 * setter lets callers replace the list.
 */
package com.project.WhiteCoat.remote.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChildrenProfile implements Serializable {

    @SerializedName("childs")
    @Expose
    private List<ProfileInfo> children;

    public List<ProfileInfo> getChildren() {
        return children;
    }

    public void setChildren(List<ProfileInfo> children) {
        this.children = children;
    }
}
