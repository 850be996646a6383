/*
 * Declares the Koin module that supplies the tracking service and a Mixpanel client built from the
 * Koin-provided Android context.
 */
package com.project.WhiteCoat.di

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.project.WhiteCoat.tracking.ITrackingServiceKoin
import com.project.WhiteCoat.tracking.TrackingServiceKoin
import org.koin.dsl.bind
import org.koin.dsl.module

val trackingModule = module {
    single { TrackingServiceKoin } bind ITrackingServiceKoin::class
    // get() resolves the Context registered through androidContext when Koin starts.
    single { provideMixpanelApi(get()) }
}

fun provideMixpanelApi(context: Context): MixpanelAPI {
    return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
}
