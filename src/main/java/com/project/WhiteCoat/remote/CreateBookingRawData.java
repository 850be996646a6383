package com.project.WhiteCoat.remote;

import com.project.WhiteCoat.remote.response.data.DoctorInfo;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Serializable, but a JSONObject field is not Serializable, so Java serialization of an instance
 * with a non-null jsonObject fails.
 */
public class CreateBookingRawData implements Serializable {
    private JSONObject jsonObject;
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
}
