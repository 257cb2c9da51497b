/*
 * Holds one weekly ad offer as read from JSON through the SerializedName keys, plus two mutable
 * fields that record whether and how often it sits in a shopping list. Companion and member
 * functions convert it to and from the cached WeeklyAdItemEntity and produce a
 * ShoppingListItemEntity or ProductDetail from it. The price helpers pass its text fields to
 * PriceFormatter. It crosses Android component boundaries as a Parcelable, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.taltelin.mobile.weeklyad.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.core.util.format.ProductSearchFormatter
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.weeklyad.WeeklyAdItemEntity
import com.taltelin.mobile.product.data.ProductDetail

/**
 * Keeps the class from being shrunk or renamed, since its fields are filled by Gson reflection
 * under the SerializedName keys.
 */
@Keep
data class WeeklyAdItem(
    @SerializedName("id") val id: Long,
    @SerializedName("flyer_id") val weeklyAdId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("current_price") val price: String,
    @SerializedName("pre_price_text") val prePrice: String,
    @SerializedName("post_price_text") val postPrice: String,
    @SerializedName("valid_from") val startDate: String,
    @SerializedName("valid_to") val endDate: String,
    @SerializedName("small_image_url") val thumbnailUrl: String,
    @SerializedName("large_image_url") val imageUrl: String,
    @SerializedName("category") val category: String = "",
    @SerializedName("original_price") val originalPrice: String?,
    var shoppingListItemId: Long = 0L,
    var shoppingListQuantity: Int = 0
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<WeeklyAdItem> {
            // Reads values in exactly the order writeToParcel writes them. Only description and
            // originalPrice may be null; any other null string fails at the !! assertion.
            override fun createFromParcel(parcel: Parcel): WeeklyAdItem = WeeklyAdItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<WeeklyAdItem?> = arrayOfNulls(size)
        }

        /**
         * Shopping list state is not stored in the entity, so the result has shoppingListItemId
         * and shoppingListQuantity at zero and isInShoppingList() is false until a caller sets
         * them.
         */
        fun mapEntity(entity: WeeklyAdItemEntity): WeeklyAdItem = WeeklyAdItem(
            entity.id,
            entity.weeklyAdId,
            entity.title,
            entity.description,
            entity.price,
            entity.prePrice,
            entity.postPrice,
            entity.startDate,
            entity.endDate,
            entity.thumbnailUrl,
            entity.imageUrl,
            entity.categoryName,
            entity.originalPrice
        )
    }

    /**
     * A zero id, the default, means the item is not in a list.
     */
    fun isInShoppingList() = shoppingListItemId > 0

    /**
     * A null description is stored as an empty string, so mapEntity never restores null. Shopping
     * list fields are dropped.
     */
    fun toEntity(): WeeklyAdItemEntity = WeeklyAdItemEntity(
        id,
        description = description.orEmpty(),
        weeklyAdId = weeklyAdId,
        title = name,
        price = price,
        prePrice = prePrice,
        postPrice = postPrice,
        startDate = startDate,
        endDate = endDate,
        thumbnailUrl = thumbnailUrl,
        imageUrl = imageUrl,
        categoryName = category,
        originalPrice = originalPrice
    )

    /**
     * The category is stored in its formatted form, not the raw key. The item is marked with the
     * source "weeklyAd" and flagged as a circular item.
     */
    fun toShoppingListItemEntity(shoppingListId: Long): ShoppingListItemEntity = ShoppingListItemEntity(
        name = name,
        description = description.orEmpty(),
        shoppingListId = shoppingListId,
        imageFileUri = imageUrl,
        smallImageFileUri = thumbnailUrl,
        source = "weeklyAd",
        price = price,
        prePrice = prePrice,
        postPrice = postPrice,
        circularItemEndDate = endDate,
        circularItemStartDate = startDate,
        originalPrice = originalPrice,
        isCircularItem = true,
        weeklyAdId = weeklyAdId,
        categoryName = getFormattedCategory()
    )

    /**
     * Passes shoppingListItemId through, so the detail reflects the current list membership.
     */
    fun toProductDetail(): ProductDetail = ProductDetail(
        false,
        title = name,
        price = price,
        prePrice = prePrice,
        postPrice = postPrice,
        startDate = startDate,
        endDate = endDate,
        description = description.orEmpty(),
        imageUrl = imageUrl,
        shoppingListItemId = shoppingListItemId,
        originalPrice = originalPrice,
        category = getFormattedCategory(),
        source = "weeklyAd",
        circularId = weeklyAdId
    )

    /**
     * Maps prePrice to info, price to promoPrice and postPrice to promoInfo.
     */
    fun getFormattedPrice(priceFormatter: PriceFormatter) = priceFormatter.formatPrice(
        info = prePrice, promoPrice = price, promoInfo = postPrice, promoEndDate = endDate
    )

    /**
     * Returns an empty string when there is no original price. Otherwise it formats originalPrice
     * with the same surrounding texts as the current price and strikes it through.
     */
    fun getFormattedOriginalPrice(priceFormatter: PriceFormatter): SpannableString {
        return if (originalPrice == null) {
            SpannableString("")
        } else {
            SpannableString(
                priceFormatter.formatPrice(
                    prePrice, originalPrice, postPrice, endDate
                )
            ).apply {
                // The span covers the whole text, from 0 to length.
                setSpan(
                    StrikethroughSpan(),
                    0,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Turns underscores into spaces and drops the first word. For example, "GROCERY_FRESH_PRODUCE"
     * becomes "GROCERY FRESH PRODUCE" and then "FRESH PRODUCE". A category with no underscore or
     * space is returned whole.
     */
    fun getFormattedCategory() = category.replace("_", " ").substringAfter(" ")

    /**
     * The button text depends on list membership and on the stored quantity.
     */
    fun getFormattedAddToList(productSearchFormatter: ProductSearchFormatter): String =
        productSearchFormatter.formatAddToListButton(isInShoppingList(), shoppingListQuantity)

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in CREATOR.createFromParcel. Adding or
     * reordering a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(weeklyAdId)
        writeString(name)
        writeString(description)
        writeString(price)
        writeString(prePrice)
        writeString(postPrice)
        writeString(startDate)
        writeString(endDate)
        writeString(thumbnailUrl)
        writeString(imageUrl)
        writeString(category)
        writeString(originalPrice)
        writeLong(shoppingListItemId)
        writeInt(shoppingListQuantity)
    }
}
