/*
 * Holds a raw booking JSONObject together with a DoctorInfo as one Serializable value. The custom
 * writeObject and readObject pair carries the transient JSONObject through the stream as its text.
 */
package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable; the JSONObject field is not, so it is written and read back as its JSON text.
 */
public class CreateBookingRawData implements Serializable {
    private transient JSONObject jsonObject;
    private DoctorInfo doctorInfo;

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * The string is written after the default fields, and readObject must read it back in that
     * same order; a null object is written as null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(jsonObject == null ? null : jsonObject.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A null string restores a null object, and text that no longer parses surfaces as
        // InvalidObjectException, so deserialization fails instead of yielding a half-built
        // object.
        String json = (String) in.readObject();
        try {
            jsonObject = json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }
}
