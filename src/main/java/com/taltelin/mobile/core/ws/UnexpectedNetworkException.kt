package com.taltelin.mobile.core.ws

import okhttp3.HttpUrl

/**
 * An exception type that wraps any transport layer exception.
 *
 * @property throwable Access to the original exception thrown by the API during processing.
 */
class UnexpectedNetworkException(url: HttpUrl, private val throwable: Throwable) :
        AppNetworkException(url)
