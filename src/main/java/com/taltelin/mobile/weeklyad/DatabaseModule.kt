package com.taltelin.mobile.weeklyad

/**
 * Qualifier names of the values that the weekly ad cache is kept by.
 */
object DatabaseModule {
    /** The banner the ads are fetched and cached for. */
    const val BANNER = "banner"
}
