package com.taltelin.mobile.core.app

import okhttp3.OkHttpClient

/**
 * Allow OkHttpClient security modifications specific to the current Build Flavor
 */
interface OkHttpSecurityModifier {
    /**
     * Returns the builder to use from here on; it may be the one passed in.
     */
    fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
