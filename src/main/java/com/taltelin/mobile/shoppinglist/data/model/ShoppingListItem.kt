/*
 * Immutable model of one shopping-list item that converts between the database entity, a
 * product-detail object and an Android Parcel, and formats its price and location through
 * formatters passed in by the caller. mapEntity and toEntity carry data between the model and the
 * entity, and toProductDetail hands a subset of fields to product screens. The private Parcel
 * constructor and writeToParcel must read and write the same fields in the same order with the
 * same types, or every later field is read wrong. Sale status depends on both source and the
 * weekly-ad end date checked against the current clock.
 */
package com.taltelin.mobile.shoppinglist.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import com.taltelin.mobile.core.util.format.LocationFormatter
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.core.util.format.toEpochMillis
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.product.data.ProductDetail

@Keep
data class ShoppingListItem(
    val id: Long = 0L,
    val name: String,
    val description: String,
    val category: String?,
    val aisle: String?,
    val regularUnitPrice: Int,
    val price: String,
    val prePrice: String?,
    val postPrice: String?,
    val quantity: Int,
    val imageFileUri: String? = null,
    val checkedStatus: Boolean = false,
    val shoppingListId: Long,
    val weeklyAdId: Long = 0,
    val weeklyAdStartDate: String? = null,
    val weeklyAdEndDate: String? = null,
    val originalPrice: String? = null,
    val source: String = "",
    val size: String? = null,
    val upcNumber: String? = null
) : Parcelable {

    fun getFormattedPrice(priceFormatter: PriceFormatter) =
        priceFormatter.formatPrice(prePrice, price, postPrice, weeklyAdEndDate)

    /**
     * The JvmName makes Java callers see getIsOnSale. The value is true only when source is
     * exactly "weeklyAd" and the ad has not ended, so a weekly-ad item with no end date counts as
     * on sale indefinitely.
     */
    @get:JvmName("getIsOnSale")
    val isOnSale get() = source == "weeklyAd" && isValidWeeklyAdItem()

    fun getFormattedOriginalPrice(priceFormatter: PriceFormatter): SpannableString {
        // Returns an empty span rather than null, so the caller can assign the result to a view
        // whether or not there is an original price.
        return if (originalPrice == null) {
            SpannableString("")
        } else {
            // Reuses the current item's prefix, suffix and end date, swapping only the price text
            // for originalPrice.
            val formattedPrice = priceFormatter.formatPrice(prePrice, originalPrice, postPrice, weeklyAdEndDate)

            SpannableString(formattedPrice).apply {
                // The strikethrough covers the whole formatted text, from 0 to its length.
                setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun getFormattedCategory(locationFormatter: LocationFormatter) =
        locationFormatter.formatLocation(aisle, category)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingListItem> = Creator()

        // A null entity source becomes "productSearch", so rows saved without a source are never
        // reported as on sale.
        fun mapEntity(entity: ShoppingListItemEntity) =
            ShoppingListItem(
                id = entity.id,
                name = entity.name,
                description = entity.description,
                category = entity.categoryName,
                aisle = entity.aisleDescription,
                regularUnitPrice = entity.regularUnitPrice,
                price = entity.price,
                prePrice = entity.prePrice,
                postPrice = entity.postPrice,
                quantity = entity.quantity,
                imageFileUri = entity.imageFileUri,
                checkedStatus = entity.checkedStatus,
                shoppingListId = entity.shoppingListId,
                weeklyAdId = entity.weeklyAdId,
                weeklyAdStartDate = entity.circularItemStartDate,
                weeklyAdEndDate = entity.circularItemEndDate,
                originalPrice = entity.originalPrice,
                source = entity.source ?: "productSearch",
                size = entity.size,
                upcNumber = entity.upcNumber
            )
    }

    /**
     * Null prePrice and postPrice are stored as empty strings. Mapping the entity back therefore
     * yields "" rather than null.
     */
    fun toEntity() =
        ShoppingListItemEntity(
            id = id,
            name = name,
            description = description,
            categoryName = category,
            aisleDescription = aisle,
            regularUnitPrice = regularUnitPrice,
            price = price,
            prePrice = prePrice ?: "",
            postPrice = postPrice ?: "",
            quantity = quantity,
            imageFileUri = imageFileUri,
            checkedStatus = checkedStatus,
            shoppingListId = shoppingListId,
            weeklyAdId = weeklyAdId,
            circularItemStartDate = weeklyAdStartDate,
            circularItemEndDate = weeklyAdEndDate,
            originalPrice = originalPrice,
            source = source,
            size = size,
            upcNumber = upcNumber
        )

    /**
     * Carries only display fields. aisle, regularUnitPrice, shoppingListId, size and upcNumber are
     * dropped, and imageFileUri is passed as imageUrl.
     */
    fun toProductDetail() =
        ProductDetail(
            checkedStatus = checkedStatus,
            title = name,
            price = price,
            prePrice = prePrice,
            postPrice = postPrice,
            category = category,
            quantity = quantity,
            description = description,
            imageUrl = imageFileUri,
            circularId = weeklyAdId,
            startDate = weeklyAdStartDate,
            endDate = weeklyAdEndDate,
            originalPrice = originalPrice,
            shoppingListItemId = id,
            source = source
        )

    /**
     * The read order mirrors writeToParcel field for field. checkedStatus comes from an int, where
     * any nonzero value means true.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        name = parcel.readString(),
        description = parcel.readString(),
        category = parcel.readString(),
        aisle = parcel.readString(),
        regularUnitPrice = parcel.readInt(),
        price = parcel.readString(),
        prePrice = parcel.readString(),
        postPrice = parcel.readString(),
        quantity = parcel.readInt(),
        imageFileUri = parcel.readString(),
        checkedStatus = parcel.readInt() != 0,
        shoppingListId = parcel.readLong(),
        weeklyAdId = parcel.readLong(),
        weeklyAdStartDate = parcel.readString(),
        weeklyAdEndDate = parcel.readString(),
        originalPrice = parcel.readString(),
        source = parcel.readString(),
        size = parcel.readString(),
        upcNumber = parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(aisle)
        parcel.writeInt(regularUnitPrice)
        parcel.writeString(price)
        parcel.writeString(prePrice)
        parcel.writeString(postPrice)
        parcel.writeInt(quantity)
        parcel.writeString(imageFileUri)
        // The Boolean is written as 1 or 0 because the constructor reads it back with readInt.
        parcel.writeInt(if (checkedStatus) 1 else 0)
        parcel.writeLong(shoppingListId)
        parcel.writeLong(weeklyAdId)
        parcel.writeString(weeklyAdStartDate)
        parcel.writeString(weeklyAdEndDate)
        parcel.writeString(originalPrice)
        parcel.writeString(source)
        parcel.writeString(size)
        parcel.writeString(upcNumber)
    }

    // Items without an end date never expire
    fun isValidWeeklyAdItem(): Boolean {
        // A null or empty end date is treated as valid. Otherwise the item is valid only while the
        // end date's epoch millis are strictly greater than now, so an end equal to the current
        // millisecond already counts as expired.
        return when (weeklyAdEndDate.isNullOrEmpty()) {
            true -> true
            false -> {
                // The non-null assertion holds because the empty-or-null case was handled by the
                // true branch.
                val weeklyAdEndLong = weeklyAdEndDate!!.toEpochMillis()
                weeklyAdEndLong > System.currentTimeMillis()
            }
        }
    }

    /**
     * Backs the CREATOR field that Android looks up to rebuild items from a Parcel.
     */
    class Creator : Parcelable.Creator<ShoppingListItem> {
        override fun createFromParcel(parcel: Parcel): ShoppingListItem {
            return ShoppingListItem(parcel)
        }

        override fun newArray(size: Int): Array<ShoppingListItem?> {
            // Android fills the slots of this array after creating it, so it starts with nulls.
            return arrayOfNulls(size)
        }
    }
}
