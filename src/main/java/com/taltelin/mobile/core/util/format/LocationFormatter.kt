/*
 * Builds "aisle - category" location labels and substitutes localized fallback strings when a part
 * is missing.
 */
package com.taltelin.mobile.core.util.format

import android.content.Context

import com.taltelin.mobile.core.R

class LocationFormatter(private val context: Context) {

    fun formatLocation(aisleNumber: String?, category: String?): String {
        // A null or empty aisle falls back to the aisle_may_vary string.
        val aisle = if (aisleNumber.isNullOrEmpty()) context.getString(R.string.aisle_may_vary) else aisleNumber!!
        val categoryOrOther = if (category.isNullOrEmpty()) context.getString(R.string.category_other) else category

        return aisle + " - " + categoryOrOther
    }

    /**
     * Only null falls back here, so an empty category is returned as it is.
     */
    fun formatCategory(category: String?): String {
        return category ?: context.getString(R.string.category_other)
    }
}
