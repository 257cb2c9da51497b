package com.taltelin.mobile.weeklyad

import com.taltelin.mobile.weeklyad.util.FenrolorSettings

/**
 * The Fenrolor Ad info
 */
data class FenrolorAd(val settings: FenrolorSettings, val weeklyAdId: Int)
