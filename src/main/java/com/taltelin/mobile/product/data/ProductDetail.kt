package com.taltelin.mobile.product.data

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.taltelin.mobile.core.util.format.LocationFormatter
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.core.util.format.toEpochMillis
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import kotlinx.android.parcel.Parcelize

/**
 * Product Detail model class.
 */
@Parcelize
data class ProductDetail(
    val checkedStatus: Boolean,
    val title: String,
    val price: String,
    val prePrice: String?,
    val postPrice: String?,
    val category: String? = null,
    val aisle: String? = null,
    val circularId: Long = -1,
    val quantity: Int = 1,
    val description: String,
    val startDate: String? = null,
    val endDate: String? = null,
    val imageUrl: String? = null,
    val originalPrice: String? = null,
    val size: String? = null,
    val upc: String? = null,
    val shoppingListItemId: Long = 0, // > 0 in shopping list and 0 otherwise.
    val source: String
) : Parcelable {

    // Calculate it once on initialization.
    var isOnSale: Boolean = false
        private set

    init {
        // Computed once per instance against the current time, so an item whose end date passes
        // later stays on sale. This is not a constructor property, so equals() and copy() ignore
        // it, and each new instance (copy or unparcel) recomputes it.
        isOnSale = source == "weeklyAd" && isValidWeeklyAdItem()
    }

    /**
     * Denotes if product item is available in shopping list.
     */
    fun isInShoppingList() = shoppingListItemId > 0

    /**
     * Denotes if product item is weekly ad item.
     */
    fun isWeeklyAdItem() = circularId > 0 && isValidWeeklyAdItem()

    /**
     * Maps the ProductDetail to ShoppingListItem entity.
     */
    fun toShoppingListEntity(shoppingListId: Long): ShoppingListItemEntity {
        // Null pre- and post-prices are stored as "", so mapping back gives "" rather than null.
        // The id is 0 for items not yet in the list.
        return ShoppingListItemEntity(
                id = shoppingListItemId,
                checkedStatus = checkedStatus,
                name = title,
                shoppingListId = shoppingListId,
                price = price,
                prePrice = prePrice ?: "",
                postPrice = postPrice ?: "",
                categoryName = category,
                aisleDescription = aisle,
                weeklyAdId = circularId,
                quantity = quantity,
                description = description,
                circularItemStartDate = startDate,
                circularItemEndDate = endDate,
                imageFileUri = imageUrl,
                source = source,
                originalPrice = originalPrice,
                size = size,
                upcNumber = upc
        )
    }

    /**
     * Returns the formatted price based on pre-price or post-price.
     */
    fun getFormattedPrice(priceFormatter: PriceFormatter): String {
        return priceFormatter.formatPrice(prePrice, price, postPrice, endDate)
    }

    /**
     * Returns the formatted original price with strikethrough style applied if originalPrice not
     * null.
     */
    fun getFormattedOriginalPrice(priceFormatter: PriceFormatter): SpannableString {
        // Callers get an empty span, never null, when there is no original price.
        if (!hasOriginalPrice()) {
            return SpannableString("")
        }
        // Formats with the same pre- and post-price text as the current price, swapping in the
        // original price.
        val priceValue = priceFormatter.formatPrice(prePrice, originalPrice, postPrice, endDate)
        val priceString = SpannableString(priceValue)
        priceString.setSpan(StrikethroughSpan(), 0, priceString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return priceString
    }

    /**
     * Returns true if this originalPrice is not null.
     */
    fun hasOriginalPrice(): Boolean {
        return originalPrice != null
    }

    /**
     * Returns true if the product size of a modality item is empty or the item is weekly ad item.
     */
    fun isSizeHidden(): Boolean {
        // Weekly ad items hide the size even when one is present.
        return isWeeklyAdItem() || size.isNullOrEmpty()
    }

    /**
     * Returns true if the product upc of a modality item is empty or the item is weekly ad item.
     */
    fun isUpcHidden(): Boolean {
        // Weekly ad items hide the UPC even when one is present.
        return isWeeklyAdItem() || upc.isNullOrEmpty()
    }

    /**
     * Returns the formatted category value.
     */
    fun getFormattedCategory(locationFormatter: LocationFormatter) : String {
        return locationFormatter.formatCategory(category)
    }

    private fun isValidWeeklyAdItem(): Boolean {
        // A null or empty end date never expires. Otherwise the item is valid only while its end
        // date is still in the future, so the result can change between calls.
        return endDate.isNullOrEmpty() || (endDate!!.toEpochMillis() > System.currentTimeMillis())
    }

    companion object {
        /**
         * Maps ShoppingListItemEntity to ProductDetail model.
         */
        fun mapShoppingListItemEntity(entity: ShoppingListItemEntity): ProductDetail {
            // Entities without a source default to "productSearch", which never counts as on sale.
            return ProductDetail(
                    checkedStatus = entity.checkedStatus,
                    title = entity.name,
                    price = entity.price,
                    prePrice = entity.prePrice,
                    postPrice = entity.postPrice,
                    category = entity.categoryName,
                    aisle = entity.aisleDescription,
                    circularId = entity.weeklyAdId,
                    quantity = entity.quantity,
                    description = entity.description,
                    startDate = entity.circularItemStartDate,
                    endDate = entity.circularItemEndDate,
                    imageUrl = entity.imageFileUri,
                    shoppingListItemId = entity.id,
                    source = entity.source ?: "productSearch",
                    size = entity.size,
                    originalPrice = entity.originalPrice,
                    upc = entity.upcNumber
            )
        }
    }
}
