package com.taltelin.mobile.core.ws

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp [Interceptor] implementation that converts HTTP error responses
 * to exceptions and wraps all [IOException] with [UnexpectedNetworkException].
 */
class AppErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            val response = chain.proceed(request)
            // Any status outside 200–299 becomes UnexpectedApiException, its body closed (the code
            // and headers stay); it is not an IOException, so the catch below never wraps it.
            response.takeUnless { it.isSuccessful }?.also { it.close(); throw UnexpectedApiException(request.url(), it) }
            return response
        } catch (exception: IOException) {
            throw UnexpectedNetworkException(request.url(), exception)
        }
    }
}
