/*
 * Starts Koin globally with the given Android context and the tracking module, exposed as a static
 * method for Java callers.
 */
package com.project.WhiteCoat

import android.content.Context
import com.project.WhiteCoat.di.trackingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

object JavaKoinStarter {
    @JvmStatic
    fun start(myApp: Context) {
        GlobalContext.startKoin {
            androidContext(myApp)
            modules(trackingModule)
        }
    }
}
