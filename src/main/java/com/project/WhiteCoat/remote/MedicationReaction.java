/*
 * Holds one reported reaction, serialised by Gson through its exposed fields. It is Serializable
 * and has no getters.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reaction the patient reported, with its position in the list.
 */
public class MedicationReaction implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The reaction's position in the patient's list, sent with it.
     */
    @SerializedName("index")
    @Expose
    private int index;

    public MedicationReaction(String id, String name, int index) {
        this.id = id;
        this.name = name;
        this.index = index;
    }
}
