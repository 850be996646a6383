/*
 * Declares the app's analytics calls: event logging with or without properties, super properties,
 * profile updates, sign-up and login events, reset, push-token sync and distinct-id updates. Only
 * event names are nullable Strings; properties, tokens and ids must always be supplied.
 */
package com.project.WhiteCoat.tracking

import com.project.WhiteCoat.remote.response.profile.ProfileInfo

interface ITrackingServiceKoin {
    fun logSuperProperties(properties: EventProperty)
    fun onSignupSuccessEventLog(signupMethod: String, profileInfo: ProfileInfo, isNewsLetter: Boolean)
    fun onLoginSuccessEventLog(loginMethod: String, patientId: String)
    fun reset()
    fun logUserProfile(info: ProfileInfo)
    fun registerSuperProperty(properties: EventProperty)
    fun directEventLog(eventName: String?)
    fun directEventLog(eventName: String?, properties: EventProperty)
    fun directLog(eventName: String?, properties: EventProperty)
    fun directProfileLog(properties: EventProperty)
    fun incrementalProfileLog(properties: EventProperty)
    fun logAnalyticsToMixpanel(eventName: String?, properties: EventProperty)
    fun syncPushToken(token:String)
    fun updateDistinctId(id:String)
}
