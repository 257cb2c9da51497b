/*
 * Holds one product search result that Gson fills from JSON and that Android passes between
 * components as a Parcelable. It converts that result into a ProductDetail and a
 * ShoppingListItemEntity, and builds display strings through the injected formatters. Every
 * conversion and helper reads only the first category, location and image. When a list is empty, a
 * default-constructed object stands in, except for the category lookup. The two shopping-list
 * fields are mutable vars without a SerializedName annotation, and isInShoppingList is derived
 * from the item id. writeToParcel and Creator.createFromParcel must read and write the fields in
 * exactly the same order.
 */
package com.taltelin.mobile.productsearch.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.core.util.format.ProductSearchFormatter
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.product.data.ProductDetail
import kotlin.math.roundToInt

@Keep
data class ProductSearchItem(

    @SerializedName(value = "itemId") val id: Long = 0L,

    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "customerFacingSize")
    val size: String = "",

    @SerializedName(value = "regularPrice")
    val regularPrice: Double? = 0.0,

    @SerializedName(value = "regularPriceString")
    val regularPriceString: String? = null,

    @SerializedName(value = "promoPrice")
    val promoPrice: String = "",

    @SerializedName(value = "categories")
    val categories: List<ProductCategory> = listOf(ProductCategory()),

    @SerializedName(value = "locations")
    val locations: List<ProductLocation> = listOf(ProductLocation()),

    @SerializedName(value = "images")
    val images: List<ProductImage> = listOf(ProductImage()),

    @SerializedName(value = "upc")
    val upc: String = "",

    var shoppingListItemId: Long = 0L,

    var shoppingListQuantity: Int = 0
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchItem> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSearchItem> {
        override fun createFromParcel(parcel: Parcel): ProductSearchItem {
            return ProductSearchItem(
                id = parcel.readLong(),
                description = parcel.readString()!!,
                size = parcel.readString()!!,
                regularPrice = if (parcel.readInt() != 0) parcel.readDouble() else null,
                regularPriceString = parcel.readString(),
                promoPrice = parcel.readString()!!,
                categories = mutableListOf<ProductCategory>().apply {
                    // Reads a count and then exactly that many nested items, so a list written
                    // empty comes back empty rather than as the one-element constructor default.
                    repeat(parcel.readInt()) {
                        add(ProductCategory.CREATOR.createFromParcel(parcel))
                    }
                },
                locations = mutableListOf<ProductLocation>().apply {
                    repeat(parcel.readInt()) {
                        add(ProductLocation.CREATOR.createFromParcel(parcel))
                    }
                },
                images = mutableListOf<ProductImage>().apply {
                    repeat(parcel.readInt()) {
                        add(ProductImage.CREATOR.createFromParcel(parcel))
                    }
                },
                upc = parcel.readString()!!,
                shoppingListItemId = parcel.readLong(),
                shoppingListQuantity = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductSearchItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Passes the title from the formatter, the price string or "" when it is null, the first
     * category and aisle, and a fixed -1L and "productSearch" source.
     */
    fun toProductDetail(productSearchFormatter: ProductSearchFormatter): ProductDetail {
        return ProductDetail(
            false,
            getFormattedTitle(productSearchFormatter),
            regularPriceString ?: "",
            "",
            "",
            getFirstCategory(productSearchFormatter),
            getFirstAisle(),
            -1L,
            description = "",
            upc = upc,
            imageUrl = getFirstImageUrl(),
            size = size,
            source = "productSearch"
        )
    }

    fun toShoppingListItemEntity(
        listId: Long,
        productSearchFormatter: ProductSearchFormatter
    ): ShoppingListItemEntity {
        // Unlike ProductDetail, this keeps the raw description and adds the thumbnail and the
        // price in integer hundredths.
        return ShoppingListItemEntity(
            categoryName = getFirstCategory(productSearchFormatter),
            aisleDescription = getFirstAisle(),
            name = getFormattedTitle(productSearchFormatter),
            regularUnitPrice = regularPrice?.times(100)?.roundToInt() ?: 0,
            price = regularPriceString ?: "",
            weeklyAdId = -1L,
            smallImageFileUri = getFirstThumbnailUrl(),
            imageFileUri = getFirstImageUrl(),
            size = size,
            shoppingListId = listId,
            source = "productSearch",
            upcNumber = upc,
            description = description,
            checkedStatus = false
        )
    }

    fun getFirstImageUrl(): String {
        // An empty images list falls back to a default ProductImage, and a null url becomes "".
        val firstImage: ProductImage = images.firstOrNull() ?: ProductImage()
        return firstImage.imageUrl ?: ""
    }

    private fun getFirstThumbnailUrl(): String {
        val firstImage: ProductImage = images.firstOrNull() ?: ProductImage()
        return firstImage.thumbnailUrl ?: ""
    }

    private fun getFirstCategory(formatter: ProductSearchFormatter): String {
        val firstCategory: ProductCategory? = categories.firstOrNull()
        // Here an empty categories list is not replaced by a default; instead null is handed to
        // formatCategory.
        return formatter.formatCategory(firstCategory?.category)
    }

    private fun getFirstAisle(): String {
        // With no locations, the aisle text comes from a default ProductLocation.
        val firstAisle: ProductLocation = locations.firstOrNull() ?: ProductLocation()
        return firstAisle.aisleDesc
    }

    fun getFormattedTitle(productSearchFormatter: ProductSearchFormatter): String {
        return productSearchFormatter.formatTitle(description, size)
    }

    /**
     * Uses the same first-entry fallbacks as getFirstAisle, but substitutes a default
     * ProductCategory where getFirstCategory would pass null.
     */
    fun getFormattedLocation(productSearchFormatter: ProductSearchFormatter): String {
        val firstAisle: ProductLocation = locations.firstOrNull() ?: ProductLocation()
        val firstCategory: ProductCategory = categories.firstOrNull() ?: ProductCategory()

        return productSearchFormatter.formatLocation(firstAisle.aisleDesc, firstCategory.category)
    }

    fun getFormattedPrice(priceFormatter: PriceFormatter): String {
        // regularPriceString is supplied as the promoPrice argument, while the info and promo
        // arguments are blank or null.
        return priceFormatter.formatPrice(
            info = "",
            promoPrice = regularPriceString,
            promoInfo = null,
            promoEndDate = null
        )
    }

    fun getFormattedAddToList(productSearchFormatter: ProductSearchFormatter): String {
        return productSearchFormatter.formatAddToListButton(
            inList = isInShoppingList,
            quantity = shoppingListQuantity
        )
    }

    /**
     * The default id of 0 and any negative id count as not in the list, so for example 42 means it
     * is in the list.
     */
    val isInShoppingList: Boolean
        get() = shoppingListItemId > 0L

    /**
     * The field order here is the wire format that createFromParcel reads back, so adding or
     * reordering a field needs the same change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(size)
        if (regularPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(regularPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(regularPriceString)
        parcel.writeString(promoPrice)
        // Each list is written as its size followed by its items, and each nested item is written
        // with flags 0.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(locations.size)
        locations.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(upc)
        parcel.writeLong(shoppingListItemId)
        parcel.writeInt(shoppingListQuantity)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
