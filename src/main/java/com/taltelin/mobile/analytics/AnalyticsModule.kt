package com.taltelin.mobile.analytics

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import com.adobe.mobile.Config
import com.taltelin.mobile.core.app.Initializer
import com.taltelin.mobile.core.user.UserInteractor
import com.taltelin.mobile.store.repository.MyStoreRepository
import dagger.Module
import dagger.Provides

/**
 * Analytics: the interactor that sends the app's events, and the start of the Adobe library they
 * go through.
 */
@Module
class AnalyticsModule {

    @Provides
    fun provideAnalyticsInteractor(
        context: Context,
        telephonyManager: TelephonyManager,
        userInteractor: UserInteractor,
        myStoreRepository: MyStoreRepository,
        bannerKey: String,
        versionName: String,
        debug: Boolean
    ): AnalyticsInteractor = AnalyticsInteractor(
        context, telephonyManager, userInteractor, myStoreRepository, bannerKey, versionName, debug
    )

    /**
     * Hands the application to the Adobe library, which reads its settings from the app's assets.
     */
    @Provides
    fun provideAdobeInitializer(application: Application): Initializer = object : Initializer {
        override fun initialize() {
            Config.setContext(application)
        }
    }
}
