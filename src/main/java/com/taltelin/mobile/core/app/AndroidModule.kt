/*
 * Hands the running Application to the dependency graph as both Application and Context, and
 * fetches the connectivity and telephony system services and the default shared preferences from
 * it. Nothing is cached here, so each call asks the application again.
 */
package com.taltelin.mobile.core.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import dagger.Module
import dagger.Provides

/**
 * The Android framework objects of the running application.
 */
@Module
class AndroidModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application

    /**
     * Context injections receive the application, not an activity.
     */
    @Provides
    fun provideContext(): Context = application

    /**
     * A null service fails the non-null cast with an exception.
     */
    @Provides
    fun provideConnectivityManager(): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Provides
    fun provideTelephonyManager(): TelephonyManager =
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    @Provides
    fun provideDefaultSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)
}
