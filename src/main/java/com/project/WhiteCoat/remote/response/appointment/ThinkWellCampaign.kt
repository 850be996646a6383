/*
 * Gson fills these properties from the JSON keys named in each annotation. A missing key can leave
 * a non-null String holding null, because Gson bypasses Kotlin's null checks.
 */
package com.project.WhiteCoat.remote.response.appointment

import com.google.gson.annotations.SerializedName

data class ThinkWellCampaign(
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("campaign_id") val campaignId: String,
    @SerializedName("campaign_name") val campaignName: String,
    @SerializedName("is_show_app_popup") val isShowAppPopup: Boolean,
    @SerializedName("is_show_thinkwell_popup") val isShowThinkWellPopup: Boolean
)
