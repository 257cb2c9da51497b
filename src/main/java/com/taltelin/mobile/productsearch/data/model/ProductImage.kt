package com.taltelin.mobile.productsearch.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class used for deserialization of the image url and image thumbnail portion of a product
 * @property imageUrl URL for the image
 * @property thumbnailUrl URL for the thumbnail image
 */
@Keep
data class ProductImage(
    @field:SerializedName("imageUrl") val imageUrl: String? = null,
    @field:SerializedName("thumbnailUrl") val thumbnailUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so missing URLs survive the round trip as null; the order
     * must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(thumbnailUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProductImage> {
        override fun createFromParcel(source: Parcel): ProductImage {
            // The first string read is imageUrl, the second thumbnailUrl, matching writeToParcel.
            return ProductImage(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ProductImage?> {
            return arrayOfNulls(size)
        }
    }
}
