package com.taltelin.mobile.core.ws

import okhttp3.HttpUrl

/**
 * Exceptions specific to a given service. This will be the type of exception you most commonly use.
 *
 *
 * Note: If you need to handle high-level transport errors later, access the embedded exception.
 *
 * @property appNetworkException Access point to transport layer details.
 */
class ServiceException(
    val name: String, private val appNetworkException: AppNetworkException
) : Exception(appNetworkException) {

    /**
     * The URL comes from the wrapped transport exception, which is also this exception's cause.
     */
    fun getUrl(): HttpUrl {
        return appNetworkException.url
    }
}
