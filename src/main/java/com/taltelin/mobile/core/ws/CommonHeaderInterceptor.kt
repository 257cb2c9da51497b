package com.taltelin.mobile.core.ws

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to plug into in the request chain to add common headers.
 */
class CommonHeaderInterceptor(private val appVersion: String, private val appAuthorizationToken: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // addHeader appends, so any same-named header already on the request is kept alongside
        // these. With appVersion "5.1" this reads "krogerco/5.1/Android".
        builder.addHeader("User-Agent", "krogerco/$appVersion/Android")
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("Accept", "application/json")
        builder.addHeader("X-ApplicationAuthorizationToken", appAuthorizationToken)
        // Every pass through this interceptor gets a new random id.
        builder.addHeader("x-correlation-id", UUID.randomUUID().toString())

        return chain.proceed(builder.build())
    }

    companion object {
        /** Qualifier name of the app version that goes into the User-Agent. */
        const val APP_VERSION = "appVersion"
    }
}
