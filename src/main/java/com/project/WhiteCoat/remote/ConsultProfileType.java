/*
 * Gson target for one consult profile type: display name, numeric id from member_profile_type_id,
 * description and a subscription flag.
 */
package com.project.WhiteCoat.remote;

import com.google.gson.annotations.SerializedName;

public class ConsultProfileType {

    @SerializedName("profile_type_name")
    public String name;

    @SerializedName("member_profile_type_id")
    public int id;

    @SerializedName("description")
    public String description;

    @SerializedName("is_subscription")
    public boolean isSubscription;

}
