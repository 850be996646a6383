/*
 * Builds form parameters for a signup check from the identity data in a MyInfoResponse, plus the
 * phone, country, email and push token supplied by the caller. The constructor copies and converts
 * the data once. getParams then flattens it into a string map and adds the device type, which it
 * reads from SharedManager each time it is called.
 */
package com.project.WhiteCoat.remote.request;

import com.project.WhiteCoat.remote.MyInfoResponse;
import com.project.WhiteCoat.utils.DateTimeUtils;
import com.project.WhiteCoat.utils.SharedManager;
import com.project.WhiteCoat.utils.Utility;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CheckSignupSingPassRequest implements Serializable {

    public CheckSignupSingPassRequest(MyInfoResponse myinfo, String mobile, int countryCode, String email, String pushToken) {
        this.uuid = myinfo.getUuid();
        this.nric = myinfo.getNric();
        this.name = myinfo.getName();
        this.nationality = myinfo.getNationality();

        this.mobileno = mobile;
        this.email = email;
        this.countryId = countryCode;
        this.pushToken = pushToken;

        // Reformats the birth date from yyyy-MM-dd to yyyy/MM/dd, e.g. 1990-05-21 becomes
        // 1990/05/21.
        this.dob = Utility.getDateFormat("yyyy/MM/dd", DateTimeUtils.getCalendarFromStringDate(myinfo.getDob(), "yyyy-MM-dd"));
        // Sex is matched case-insensitively: M or m gives "1", F or f gives "0", and any other
        // value gives "-1".
        if (myinfo.getSex().equalsIgnoreCase("M")) {
            this.gender = "1";
        } else if (myinfo.getSex().equalsIgnoreCase("F")) {
            this.gender = "0";
        } else {
            this.gender = "-1";
        }
    }

    String uuid;
    String nric;
    String name;
    String nationality;
    String mobileno;
    String email;
    int countryId;
    String pushToken;
    String dob;
    String gender;

    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uuid", uuid);
        map.put("nric", nric);
        map.put("mobileno", mobileno);
        // countryId is the only int field and is sent as its decimal string, e.g. 65 becomes "65".
        map.put("country_id", countryId + "");
        map.put("email", email);
        map.put("name", name);
        map.put("dob", dob);
        map.put("gender", gender);
        map.put("nationality", nationality);
        map.put("device_type", SharedManager.getInstance().getDeviceType());
        map.put("push_notification_token", pushToken);
        return map;
    }

    public String getNric() {
        return nric;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

}
