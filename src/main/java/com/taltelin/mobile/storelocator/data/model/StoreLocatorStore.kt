/*
 * Wraps a Store with a myStore flag, exposes display strings built from its address, facility name
 * and search distance, and travels between screens as a Parcelable. The parcel holds the store
 * first and then the flag as an int, and CREATOR reads them back in that same order.
 */
package com.taltelin.mobile.storelocator.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep

import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.storelocator.ui.storelocator.formatDistance

@Keep
data class StoreLocatorStore(val store: Store, var myStore: Boolean = false) : Parcelable {
    /**
     * Pair.toString yields text such as "(12, 345)" for division 12 and store 345.
     */
    val storeIdentifier get() = Pair(store.divisionNumber, store.storeNumber).toString()

    val cityState get() = "${store.address.city}, ${store.address.state.toUpperCase()}"
    /**
     * trim applies to the whole joined string, so it removes only leading and trailing spaces, not
     * spaces inside city or facility name.
     */
    val displayName get() = "${store.address.city}, ${store.address.state.toUpperCase()} | ${store.facilityName.toUpperCase()}".trim()
    val streetAddress get() = store.address.streetAddress ?: ""
    val distance get() =
        "${formatDistance(store.searchOriginDistance)} mi."

    /**
     * Trims and lowercases first, so " DormeRex " also counts as a match.
     */
    val isRuler get() = store.bannerKey?.trim()?.toLowerCase() == "dormerex"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(store, flags)
        // The flag is written after the store as 1 or 0, and createFromParcel treats any non-zero
        // value as true.
        dest.writeInt(if (myStore) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreLocatorStore> {
            override fun createFromParcel(parcel: Parcel) =
                StoreLocatorStore(parcel.readParcelable(StoreLocatorStore::class.java.classLoader), parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<StoreLocatorStore>(size)
        }
    }
}
