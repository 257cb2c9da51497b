/*
 * Builds the store locator dependencies: an OkHttp client with common headers and error handling,
 * a Retrofit instance over that client, the StoreLocatorAPI created from it, and the interactor,
 * location interactor, router and debounce value. The client feeds into Retrofit, Retrofit into
 * the API, and the API into the interactor. Nothing is cached, so each provider call builds its
 * result afresh.
 */
package com.taltelin.mobile.storelocator

import android.app.Application
import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.app.AuthToken
import com.taltelin.mobile.core.app.OkHttpSecurityModifier
import com.taltelin.mobile.core.app.Settings
import com.taltelin.mobile.core.ws.AppErrorInterceptor
import com.taltelin.mobile.core.ws.CommonHeaderInterceptor
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.storelocator.data.StoreLocatorAPI
import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * mapPanningDebounceMs defaults to 250 and is only handed out through provideMapPanningDebounceMs.
 */
class StoreLocatorModule(
    private val mapPanningDebounceMs: Long = 250L
) {

    // The token is kept as encoded fragments and assembled at runtime
    fun provideAuthToken(): String {
        return AuthToken.decode(
                "OTMzUTNEMkY=",
                "NkRwYg==",
                "NDODdA==",
                "ODMzgg==",
                "MDM4YzI5MkEyOTNB"
        )
    }

    fun provideOkHttpClient(
        appVersionName: String,
        settings: Settings,
        securityModifier: OkHttpSecurityModifier
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // The !! throws a NullPointerException when settings hold no token under "location", so
        // that token must be stored before the client is built.
        val authToken = settings.getAuthToken("location")!!

        // Interceptors run in the order they are added, so CommonHeaderInterceptor sees each
        // request before AppErrorInterceptor. securityModifier then receives the prepared builder,
        // and build is called on whatever builder it returns.
        return securityModifier.apply(
                builder
                        .addInterceptor(CommonHeaderInterceptor(appVersionName, authToken))
                        .addInterceptor(AppErrorInterceptor())
        )
                .build()
    }

    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        settings: Settings
    ): Retrofit {

        // Gson parses response bodies, and the RxJava2 adapter lets API methods return Single.
        // Retrofit rejects a baseUrl whose path does not end in a slash.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(settings.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    fun provideStoreLocatorAPI(retrofit: Retrofit): StoreLocatorAPI {
        // create returns a runtime proxy that turns each annotated interface method into an HTTP
        // call through this Retrofit instance.
        return retrofit.create(StoreLocatorAPI::class.java)
    }

    fun provideStoreLocatorInteractor(
        context: Context,
        banner: String,
        api: StoreLocatorAPI,
        standardApiErrors: StandardApiErrors,
        myStoreRepository: MyStoreRepository,
        analyticsInteractor: AnalyticsInteractor
    ): StoreLocatorInteractor {
        return StoreLocatorInteractor(
                context,
                banner,
                api,
                standardApiErrors,
                myStoreRepository,
                analyticsInteractor
        )
    }

    fun provideLocationInteractor(app: Application): LocationInteractor {
        return LocationInteractor(app)
    }

    fun provideMapPanningDebounceMs() = mapPanningDebounceMs

    fun provideStoreLocatorRouter(): StoreLocatorRouter {
        return StoreLocatorRouter()
    }

    companion object
}
