/*
 * Supplies the weekly ad feature's Dagger bindings. FenrolorSettings gives the base URL. The
 * client qualified by SECTION_WEEKLY_AD adds common headers and goes through the security
 * modifier. Retrofit joins both with Gson and RxJava2 adapters to create WeeklyAdAPI, which goes
 * into WeeklyAdInteractor with the repositories and analytics. No method has a scope, so Dagger
 * calls it again for every injection, and each is open so a subclass can replace a binding.
 */
package com.taltelin.mobile.weeklyad

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.app.AuthToken
import com.taltelin.mobile.core.app.OkHttpSecurityModifier
import com.taltelin.mobile.core.app.Settings
import com.taltelin.mobile.core.ws.CommonHeaderInterceptor
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository
import com.taltelin.mobile.weeklyad.data.WeeklyAdAPI
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdDrawerItem
import com.taltelin.mobile.weeklyad.util.FenrolorSettings

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/***
 * Dagger module
 */

@Module
open class WeeklyAdModule {
    companion object {
        /**
         * Serves as both the Named qualifier linking the client to Retrofit and the key for
         * settings.getAuthToken.
         */
        const val SECTION_WEEKLY_AD = "weeklyad"
    }

    /**
     * Passes five fixed string parts to AuthToken.decode.
     */
    @Provides
    open fun provideAuthToken() = AuthToken.decode(
            "QUMBNUU3NTg=",
            "REN3Ig==",
            "NDQygw==",
            "QUMENw==",
            "RDQxkzc3MDU4MkE3"
    )

    /**
     * Reads the base URL from a string resource on each call; the other two arguments are fixed.
     */
    @Provides
    open fun provideFenrolorSettings(context: Context) =
        FenrolorSettings(context.getString(com.dormerex.mobile.R.string.fenrolor_base_url), "v2.0", "FENROLOR_ACCESS_TOKEN")

    /**
     * The !! makes injection throw NullPointerException when Settings has no token for
     * SECTION_WEEKLY_AD. build() runs only after securityModifier has handled the builder, so its
     * changes reach the client.
     */
    @Provides
    @Named(SECTION_WEEKLY_AD)
    open fun provideOkHttpClient(
        @Named(CommonHeaderInterceptor.APP_VERSION) appVersionName: String,
        settings: Settings,
        securityModifier: OkHttpSecurityModifier
    ): OkHttpClient = securityModifier.apply(
            OkHttpClient.Builder()
                    .addInterceptor(CommonHeaderInterceptor(appVersionName, settings.getAuthToken(SECTION_WEEKLY_AD)!!))
    ).build()

    /**
     * Retrofit's baseUrl throws IllegalArgumentException if the resource URL has a path not ending
     * in a slash.
     */
    @Provides
    open fun provideRetrofit(
        @Named(WeeklyAdModule.SECTION_WEEKLY_AD) okHttpClient: OkHttpClient,
        fenrolorSettings: FenrolorSettings
    ): Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(fenrolorSettings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Retrofit returns a proxy whose calls use the Gson converter and Rx adapter set above.
     */
    @Provides
    open fun provideWeeklyAdAPI(retrofit: Retrofit): WeeklyAdAPI = retrofit.create(WeeklyAdAPI::class.java)

    @Provides
    open fun provideFenrolorInteractor(settings: FenrolorSettings) = FenrolorInteractor(settings)

    /**
     * FenrolorInteractor and this interactor each get FenrolorSettings from provideFenrolorSettings, so
     * they hold the same values.
     */
    @Provides
    open fun provideWeeklyAdInteractor(
        context: Context,
        @Named(DatabaseModule.BANNER) banner: String,
        api: WeeklyAdAPI,
        fenrolorInteractor: FenrolorInteractor,
        fenrolorSettings: FenrolorSettings,
        standardApiErrors: StandardApiErrors,
        weeklyAdRepository: WeeklyAdRepository,
        shoppingListRepository: ShoppingListRepository,
        analyticsInteractor: AnalyticsInteractor
    ): WeeklyAdInteractor = WeeklyAdInteractor(
            context, banner, api, fenrolorInteractor, fenrolorSettings, standardApiErrors, weeklyAdRepository,
            shoppingListRepository, analyticsInteractor
    )

    @Provides
    open fun provideWeeklyAdDrawerItem(analyticsInteractor: AnalyticsInteractor) =
        WeeklyAdDrawerItem(analyticsInteractor)
}
