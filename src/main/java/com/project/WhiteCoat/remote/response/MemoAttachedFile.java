/*
 * Pairs a file's display name with its path. Gson can parse it from JSON, or code can build it
 * with the constructor, and it is Serializable so it can be handed on whole.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A file the doctor attached to the consult memo.
 */
public class MemoAttachedFile implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Stored as given; nothing here checks what kind of path or address it holds.
     */
    @SerializedName("path")
    @Expose
    private String path;

    public MemoAttachedFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
