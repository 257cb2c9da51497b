package com.taltelin.mobile.core

import android.app.Application

import com.taltelin.mobile.core.app.CrashlyticsInitializer
import com.taltelin.mobile.core.app.Initializer

import dagger.Module
import dagger.Provides

/**
 * Contains bindings that are build variant specific. Needs to be subclassed by the application module.
 */
@Module
open class CoreBuildVariantModule {

    /**
     * Gives the crashlytics initializer.
     *
     * @param application Application
     * @return CrashlyticsInitializer, initializer for crashlytics
     */
    @Provides
    fun providesCrashlytics(application: Application): Initializer {
        // Bound as an Initializer, so it runs with the other initializers when the application is
        // created; subclasses can swap it per build variant.
        return CrashlyticsInitializer(application)
    }
}
