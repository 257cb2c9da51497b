package com.taltelin.mobile.core.ws

import okhttp3.HttpUrl
import okhttp3.Response

/**
 * An exception type to capture non-successful response codes.
 *
 * @property response OkHttp [Response] to retrieve details about the call.
 */
class UnexpectedApiException(url: HttpUrl, val response: Response) : AppNetworkException(url)
