/*
 * Turns promotion fields into a price label. When there is no promo price or the end date has
 * passed, the label is the price_may_vary text. Otherwise a dollar sign is added to the price,
 * with info and promoInfo around it.
 */
package com.taltelin.mobile.core.util.format

import android.content.Context

import com.taltelin.mobile.core.R

class PriceFormatter(private val context: Context) {

    fun formatPrice(info: String?, promoPrice: String?, promoInfo: String?, promoEndDate: String?): String {
        return if (promoPrice.isNullOrEmpty() || isValidWeeklyAdItem(promoEndDate)) {
            context.getString(R.string.price_may_vary)
        } else {
            // Matches digits with an optional two-decimal part, so "3.99" becomes "$3.99", and an
            // empty info or promoInfo is dropped by trim.
            if (isValidPriceString(promoPrice!!)) {
                val price = if (promoPrice.startsWith('$')) promoPrice else "$$promoPrice"
                "${info ?: ""}$price ${promoInfo ?: ""}".trim()
            } else {
                // Text that is not a plain number, such as "2 for 5", is shown as it is.
                promoPrice
            }
        }
    }

    private fun isValidWeeklyAdItem(promoEndDate: String?): Boolean {
        return if (!promoEndDate.isNullOrEmpty()) {
            // True once the day after the end date has begun; a malformed date throws
            // ParseException from toDate.
            promoEndDate!!.toEpochMillis() < System.currentTimeMillis()
        } else {
            false
        }
    }

    private fun isValidPriceString(promoPrice: String): Boolean {
        return "[0-9]+([.][0-9]{2})?".toRegex().matches(promoPrice)
    }
}
