package com.taltelin.mobile.storelocator.ui.storelocator

/**
 * Formats Miles so there's a single decimal place after rounding.
 * @param miles miles away to format
 * @return formatted miles string
 */
internal fun formatDistance(miles: Double): String = String.format("%.1f", miles)
