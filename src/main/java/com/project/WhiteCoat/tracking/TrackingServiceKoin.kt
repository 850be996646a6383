/*
 * Implements ITrackingServiceKoin on a Mixpanel client resolved lazily from Koin, so Koin must
 * hold a MixpanelAPI binding before the first tracking call. Each method turns an EventProperty
 * into a JSONObject or map and passes it to Mixpanel as an event, a super property or a
 * people-profile update. Composite methods such as onLoginSuccessEventLog and logUserProfile chain
 * these primitives in a fixed order: identify or super properties first, then events, then profile
 * writes. Most methods catch and print exceptions, but reset, updateDistinctId and
 * logSuperProperties call Mixpanel outside any try.
 */
package com.project.WhiteCoat.tracking

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import com.fullstory.instrumentation.InstrumentInjector
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.project.WhiteCoat.remote.NetworkService
import com.project.WhiteCoat.remote.SubscriberImpl
import com.project.WhiteCoat.remote.response.profile.ProfileInfo
import com.project.WhiteCoat.utils.Utility
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

object TrackingServiceKoin : ITrackingServiceKoin {

    /**
     * KoinJavaComponent.inject returns a Lazy, so the lookup happens on first access rather than
     * when the object is created; a missing binding fails at that first use.
     */
    private val mixpanelAPI: MixpanelAPI by KoinJavaComponent.inject(MixpanelAPI::class.java)

    override fun directEventLog(eventName: String?) {
        try {
            mixpanelAPI.track(eventName)

            // eventName.toString() renders a null name as the text null instead of throwing.
            InstrumentInjector.log_d("Mixpanel: ", eventName.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun directEventLog(eventName: String?, properties: EventProperty) {
        try {
            val built = properties.build()
            var props = JSONObject()

            // On Android's JSONObject, putting a null value removes the key, so null entries from
            // build are left out of the event.
            for (key in built.keys) {
                props.put(key, built[key])
            }

            mixpanelAPI.track(eventName, props)

            InstrumentInjector.log_d("Mixpanel: ", "$eventName $props")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun directProfileLog(properties: EventProperty) {
        try {
            val built = properties.build()
            val props = JSONObject()

            for (key in built.keys) {
                props.put(key, built[key])
            }

            // people.set merges these keys into the current user's profile, overwriting earlier
            // values of the same keys.
            mixpanelAPI.people.set(props)
            InstrumentInjector.log_d("Mixpanel: ", props.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun incrementalProfileLog(properties: EventProperty) {
        try {
            val values = HashMap<String, Int>()
            val built = properties.build()

            // Only integer values can be incremented
            for ((key, value) in built) {
                if (value is Int) {
                    values[key] = value
                }
            }

            mixpanelAPI.people.increment(values)
            InstrumentInjector.log_d("Mixpanel: ", values.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logAnalyticsToMixpanel(eventName: String?, properties: EventProperty) {
        val dimensions = Utility.getScreenSize()
        val props = JSONObject()

        try {
            // Caller entries are copied first so the device and app fields below replace any
            // caller key with the same name.
            val props1 = eventLog(props, properties)
            props1.put("\$distinct_id", mixpanelAPI.distinctId)
            props1.put("\$os", "Android")
            props1.put(
                "\$os_version",
                if (Build.VERSION.RELEASE == null) "UNKNOWN" else Build.VERSION.RELEASE
            )
            props1.put("\$screen_width", dimensions[0])
            props1.put("\$screen_height", dimensions[1])
            props1.put("\$app_version", "3.0.40")
            props1.put("\$app_version_string", "3.0.40")
            props1.put("\$app_release", 745)
            props1.put("\$app_build_number", 745)

            mixpanelAPI.track(eventName, props1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun logSuperProperties(properties: EventProperty) {
        // Unlike registerSuperProperty, a failing register call here is not caught and nothing is
        // logged; eventLog only guards the copying.
        val props1 = eventLog(JSONObject(), properties)
        mixpanelAPI.registerSuperProperties(props1)
    }

    override fun onLoginSuccessEventLog(loginMethod: String, patientId: String) {
        // Registering the super property before tracking means Successfully Logged In and every
        // later event carry Is Logged In = true.
        val super1 = EventProperty().put("Is Logged In", true)
        registerSuperProperty(super1)

        val props1 = EventProperty()
            .put("Login Method", loginMethod)
            .put("Patient ID", patientId)

        directEventLog("Successfully Logged In", props1)

        val profileProp = EventProperty().put("Patient ID", patientId)
        directProfileLog(profileProp)

        // Passed to people.increment, so each successful login adds 1 to the stored Lifetime
        // Logins count.
        val lifetimeProp = EventProperty().put("Lifetime Logins", 1)
        incrementalProfileLog(lifetimeProp)
    }

    override fun onSignupSuccessEventLog(
        signupMethod: String,
        profileInfo: ProfileInfo,
        isNewsLetter: Boolean
    ) {
        val eventProperties = EventProperty()
        eventProperties.put("Signup Method", signupMethod)
        eventProperties.put("Registration Date", Utility.getDateNow())
        eventProperties.put("Patient ID", profileInfo.code)
        eventProperties.put("First Name", profileInfo.firstName)
        eventProperties.put("Last Name", profileInfo.lastName)
        eventProperties.put("Date of Birth", profileInfo.dateOfBirth)
        eventProperties.put("Gender", profileInfo.gender)
        eventProperties.put("\$email", profileInfo.email)
        eventProperties.put("\$phone", profileInfo.phone)
        // Country and language are looked up through Utility from the profile's country id and
        // language code before being recorded.
        eventProperties.put("Current Country", Utility.getCountryName(profileInfo.countryId).name)
        eventProperties.put("Language", Utility.getLanguageNameByCode(profileInfo.languageCode))
        eventProperties.put("Marketing Permissions", isNewsLetter)

        val super1 = EventProperty().put("Is Logged In", true)
        registerSuperProperty(super1)

        // The same property set is sent both as the event payload and as profile fields.
        directEventLog("Successfully Signed Up", eventProperties)
        directProfileLog(eventProperties)

        val lifetimeProp = EventProperty().put("Lifetime Logins", 1)
        directProfileLog(lifetimeProp)
    }

    override fun registerSuperProperty(properties: EventProperty) {
        try {
            // JSONObject(Map) copies the built map in one step instead of the key-by-key loops
            // used elsewhere in this object.
            val props = JSONObject(properties.build())
            mixpanelAPI.registerSuperProperties(props)
            InstrumentInjector.log_d("Mixpanel: ", props.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun reset() {
        // This call is not wrapped in a try, so a failure here reaches the caller, including a
        // failed Koin lookup.
        mixpanelAPI.reset()
        InstrumentInjector.log_d("Mixpanel", "Reset")
    }

    // Registers the device's push token with Mixpanel's engage endpoint (base64-encoded JSON payload)
    override fun syncPushToken(token: String) {
        // Only JSONException is caught; other failures from encoding or the request reach the
        // caller.
        try {
            InstrumentInjector.log_d("Push Token", token)
            val unionMap: MutableMap<String, Any> = HashMap()
            val tokens = arrayOf(token)
            unionMap["android_devices"] = tokens
            val body: MutableMap<String, Any> = HashMap()
            body["distinct_id"] = mixpanelAPI.distinctId
            body["token"] = "YOUR_MIXPANEL_PROJECT_TOKEN"
            body["ignore_time"] = true
            body["ip"] = "0"
            body["union"] = unionMap
            val json = JSONObject(body).toString(4)
            val encodedData = Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP)
            val url = String.format("%s?data=%s", "https://api.mixpanel.com/engage/", encodedData)
            NetworkService.rawGetRequest(url).subscribe(SubscriberImpl())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun updateDistinctId(id: String) {
        // identify switches the distinct ID that later events and profile updates are attributed
        // to.
        mixpanelAPI.identify(id)
        InstrumentInjector.log_d("Mixpanel:", "Distinct ID: $id")
    }

    /**
     * Copies each built entry into props and returns that same object; if build or a put throws,
     * the error is printed and props keeps what was copied so far.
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

    override fun logUserProfile(info: ProfileInfo) {
        // Nothing is sent unless the Mixpanel V2 tracking flag from Utility is on.
        if (Utility.isTrackingMixpanelV2()) {
            val profileProperties = HashMap<String, Any>()
            profileProperties["Patient ID"] = info.code
            profileProperties["Date of Birth"] = Utility.formatDate(info.dateOfBirth)
            profileProperties["Gender"] = TrackingUtils.getGender(info.gender)
            profileProperties["Registration Date"] = Utility.formatDate(info.regDate)
            profileProperties["Identification Document Type"] = info.typeId
            profileProperties["Is G6PD Deficient"] = info.isG6pd
            profileProperties["Is Pregnant"] = info.isPregnant
            profileProperties["Platform Type"] = "Online"
            // True only when singpassUuid is neither null nor empty.
            profileProperties["Is Singpass Linked"] = !TextUtils.isEmpty(info.singpassUuid)
            // identify runs before the people.set calls so the name, email, phone and the
            // properties below land on the profile keyed by patientId.
            mixpanelAPI.identify(info.patientId)
            mixpanelAPI.people.set("\$name", "${info.firstName} ${info.lastName}")
            mixpanelAPI.people.set("\$email", info.email)
            mixpanelAPI.people.set("\$phone", info.phone)

            registerProfileProperties(profileProperties)

            val super1 = EventProperty().put("Is Logged In", true)
            logSuperProperties(super1)
        }
    }

    override fun directLog(eventName: String?, properties: EventProperty) {
        try {
            val built = properties.build()
            // Same conversion as directEventLog, but without the debug log line.
            var props = JSONObject()

            for (key in built.keys) {
                props.put(key, built[key])
            }

            mixpanelAPI.track(eventName, props)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets each key with its own people.set call; an exception stops the loop, and keys already
     * set stay in place.
     */
    private fun registerProfileProperties(profileProperties: HashMap<String, Any>) {
        try {
            for (key in profileProperties.keys) {
                mixpanelAPI.people.set(key, profileProperties[key])
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
