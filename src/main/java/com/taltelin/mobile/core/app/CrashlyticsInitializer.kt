package com.taltelin.mobile.core.app

import android.app.Application

import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric

/**
 * Entry point for initializing crashlytics for crash reporting.
 *
 * @property application Application
 */
class CrashlyticsInitializer(private val application: Application) : Initializer {
    /**
     * Initializes the crashlytics.
     */
    override fun initialize() {
        // Starts crash reporting for the whole process; it is called once at startup through the
        // initializer set.
        Fabric.with(application, Crashlytics())
    }
}
