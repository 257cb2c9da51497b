/*
 * Formats product search rows: a title with an optional size, category and aisle labels with
 * localized fallbacks, and the add-to-list button text.
 */
package com.taltelin.mobile.core.util.format

import android.content.Context

import com.taltelin.mobile.core.R

class ProductSearchFormatter(private val context: Context) {

    fun formatTitle(description: String, size: String): String {
        // With an empty size the result is just the description; otherwise "Milk" and "1 gal" give
        // "Milk - 1 gal".
        return if (size.isNotEmpty()) {
            "$description - $size"
        } else {
            description
        }
    }

    /**
     * A null or an empty category both fall back to category_other.
     */
    fun formatCategory(category: String?) = if (category.isNullOrEmpty()) context.getString(R.string.category_other) else category!!

    fun formatLocation(aisleNumber: String?, category: String?): String {
        val aisle = if (aisleNumber.isNullOrEmpty()) context.getString(R.string.aisle_may_vary) else aisleNumber!!
        val categoryOrOther = if (category.isNullOrEmpty()) context.getString(R.string.category_other) else category

        return aisle + " - " + categoryOrOther
    }

    fun formatAddToListButton(inList: Boolean, quantity: Int): String {
        return if (inList) {
            // Used only for items already in the list; quantity fills the string's format
            // argument, using the default locale.
            String.format(context.getString(R.string.add_to_list_quantity), quantity)
        } else {
            context.getString(R.string.add_to_list)
        }
    }
}
