/*
 * Wires the client for the bootstrap service. An OkHttp client gets the common header and app
 * error interceptors and passes through the security modifier. A Retrofit instance then uses it
 * with the settings' base URL, Gson conversion and RxJava 2 call adapters. The API interface comes
 * from that Retrofit, and the interactor is built from the API, the context, the banner and
 * standard error handling.
 */
package com.taltelin.mobile.bootstrap

import android.content.Context
import com.taltelin.mobile.bootstrap.data.BootstrapAPI
import com.taltelin.mobile.core.app.OkHttpSecurityModifier
import com.taltelin.mobile.core.app.Settings
import com.taltelin.mobile.core.ws.AppErrorInterceptor
import com.taltelin.mobile.core.ws.CommonHeaderInterceptor
import com.taltelin.mobile.core.ws.StandardApiErrors
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The bootstrap service's client, built like the other services' clients.
 */
@Module
class BootstrapModule {

    /**
     * The bootstrap service takes no application token.
     */
    @Provides
    fun provideAuthToken(): String = ""

    /**
     * The !! throws NullPointerException when settings has no token under bootstrap, so building
     * the client fails at injection time; interceptors run in the order added, the header one
     * first.
     */
    @Provides
    fun provideOkHttpClient(
        appVersionName: String,
        settings: Settings,
        securityModifier: OkHttpSecurityModifier
    ): OkHttpClient = securityModifier.apply(
        OkHttpClient.Builder()
            .addInterceptor(CommonHeaderInterceptor(appVersionName, settings.getAuthToken("bootstrap")!!))
            .addInterceptor(AppErrorInterceptor())
    ).build()

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, settings: Settings): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(settings.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    fun provideBootstrapAPI(retrofit: Retrofit): BootstrapAPI = retrofit.create(BootstrapAPI::class.java)

    @Provides
    fun provideBootstrapInteractor(
        context: Context,
        banner: String,
        api: BootstrapAPI,
        standardApiErrors: StandardApiErrors
    ): BootstrapInteractor = BootstrapInteractor(context, banner, api, standardApiErrors)
}
