package com.taltelin.mobile.core.app

import android.content.Context

import com.taltelin.mobile.core.R

/**
 * This is the application configuration that provides with API endpoints and Keys
 * @property context the application context. Based on the variants, the initialization
 *                    of the object has to honor the dependencies.
 */
open class Settings(private val context: Context, private val authTokens: Map<String, String>) {

    /**
     * Read once when the object is built; subclasses may override it per variant.
     */
    open val baseUrl: String = context.getString(R.string.default_base_url)

    /**
     * Gives the authentication token to be used based on the variants of the build type products.
     *
     * @param service name
     * @return String the authentication token to be used based on the variants of the build type products
     */
    fun getAuthToken(service: String): String? {
        // Returns null when no token is configured for the service.
        return authTokens[service]
    }
}
