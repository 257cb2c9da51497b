package com.taltelin.mobile.core.ws

import okhttp3.HttpUrl

/**
 * Network Exception to capture generic transport layer issues.
 */
abstract class AppNetworkException(val url: HttpUrl) : Exception()
