package com.taltelin.mobile.weeklyad.util

/**
 * Where and how the flyer service is called: its base URL (ending with a slash), the API version
 * in its paths, and the access token sent with every request.
 */
data class FenrolorSettings(
    val baseUrl: String,
    val versionCode: String,
    val accessToken: String
)
