/*
 * Sends analytics events and push-token registrations to Mixpanel through the shared
 * WCApp.MIXPANEL_API instance. Event logging copies caller EventProperty entries into a JSONObject
 * through eventLog and adds device and app fields before tracking. Push-token sync builds an
 * engage payload and sends it as a raw GET through NetworkService.
 */
package com.project.WhiteCoat.tracking

import android.os.Build
import android.util.Base64
import com.fullstory.instrumentation.InstrumentInjector
import com.project.WhiteCoat.WCApp
import com.project.WhiteCoat.remote.NetworkService
import com.project.WhiteCoat.remote.SubscriberImpl
import com.project.WhiteCoat.utils.Utility
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object TrackingService {

    @JvmStatic
    fun logAnalyticsToMixpanel(trackingCode: String?, data: EventProperty) {
        val dimensions = Utility.getScreenSize()
        val props = JSONObject()
        try {
            // Caller entries go in first, so the $-prefixed device and app keys written below
            // overwrite any caller key of the same name.
            val props1 = eventLog(props, data)
            props1.put("\$distinct_id", WCApp.MIXPANEL_API.distinctId)
            props1.put("\$os", "Android")
            props1.put(
                "\$os_version",
                if (Build.VERSION.RELEASE == null) "UNKNOWN" else Build.VERSION.RELEASE
            )
            // Index 0 of getScreenSize is recorded as width and index 1 as height.
            props1.put("\$screen_width", dimensions[0])
            props1.put("\$screen_height", dimensions[1])
            props1.put("\$app_version", "3.0.40")
            props1.put("\$app_version_string", "3.0.40")
            props1.put("\$app_release", 745)
            props1.put("\$app_build_number", 745)
            WCApp.MIXPANEL_API.track(trackingCode, props1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Registers the device's push token with Mixpanel's engage endpoint (base64-encoded JSON payload)
    @JvmStatic
    fun syncPushToken(token: String) {
        // Only JSONException is caught here; any other failure from encoding or the network call
        // propagates to the caller.
        try {
            InstrumentInjector.log_d("Push Token", token)
            val unionMap: MutableMap<String, Any> = HashMap()
            val tokens = arrayOf(token)
            unionMap["android_devices"] = tokens
            val body: MutableMap<String, Any> = HashMap()
            body["distinct_id"] = WCApp.MIXPANEL_API.distinctId
            body["token"] = "YOUR_MIXPANEL_PROJECT_TOKEN"
            body["ignore_time"] = true
            body["ip"] = "0"
            body["union"] = unionMap
            val json = JSONObject(body).toString(4)
            // NO_WRAP keeps the Base64 output on one line so the whole payload fits into the
            // single data query parameter.
            val encodedData = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
            val url = String.format("%s?data=%s", "https://api.mixpanel.com/engage/", encodedData)
            NetworkService.rawGetRequest(url).subscribe(SubscriberImpl())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Copies every built entry into props and returns that same object; if build or a put throws,
     * the error is printed and props keeps the entries copied so far.
     */
    private fun eventLog(props: JSONObject, properties: EventProperty): JSONObject {
        try {
            val built = properties.build()
            for (key in built.keys) {
                props.put(key, built[key])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return props
    }
}
