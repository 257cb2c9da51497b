/*
 * Carries a product's category name and code, read from JSON fields of the same names, and passes
 * them between Android components as a Parcel.
 */
package com.taltelin.mobile.productsearch.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class used for deserialization of the category portion of a product.
 * @property category Category name
 * @property categoryCode Category code
 */
@Keep
data class ProductCategory(
    @field:SerializedName("category") val category: String = "",
    @field:SerializedName("categoryCode") val categoryCode: String = ""
) : Parcelable {
    /**
     * No special objects such as file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order:
     * category, then code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(categoryCode)
    }

    companion object CREATOR : Parcelable.Creator<ProductCategory> {
        override fun createFromParcel(source: Parcel): ProductCategory {
            return ProductCategory(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ProductCategory?> {
            return arrayOfNulls(size)
        }
    }
}
