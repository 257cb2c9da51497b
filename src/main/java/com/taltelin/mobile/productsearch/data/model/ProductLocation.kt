package com.taltelin.mobile.productsearch.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class used for deserialization of the location portion of the response
 * @property upc UPC code of the product
 * @property storeId Store ID of the store
 * @property division Division
 * @property storeNo Store Number of the store
 * @property aisleNo Aisle number of the product
 * @property aisleDesc Aisle description
 * @property aisleSide Aisle side
 */
@Keep
data class ProductLocation(
    @field:SerializedName("upc") val upc: String = "",
    @field:SerializedName("storeId") val storeId: String = "",
    @field:SerializedName("division") val division: String = "",
    @field:SerializedName("storeNo") val storeNo: String = "",
    @field:SerializedName("aisleNo") val aisleNo: String = "",
    @field:SerializedName("aisleDesc") val aisleDesc: String = "",
    @field:SerializedName("aisleSide") val aisleSide: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * These seven writes must keep the same order as the constructor arguments read in
     * createFromParcel. A new field has to be added at the same position in both places, or values
     * shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(upc)
        parcel.writeString(storeId)
        parcel.writeString(division)
        parcel.writeString(storeNo)
        parcel.writeString(aisleNo)
        parcel.writeString(aisleDesc)
        parcel.writeString(aisleSide)
    }

    companion object CREATOR : Parcelable.Creator<ProductLocation> {
        override fun createFromParcel(source: Parcel): ProductLocation {
            // Reads are positional: upc, storeId, division, storeNo, aisleNo, aisleDesc,
            // aisleSide.
            return ProductLocation(source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(),
                    source.readString())
        }

        override fun newArray(size: Int): Array<ProductLocation?> {
            return arrayOfNulls(size)
        }
    }
}
