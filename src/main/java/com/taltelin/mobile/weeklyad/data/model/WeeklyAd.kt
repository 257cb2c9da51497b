/*
 * Holds one weekly ad parsed by Gson, passes it between Android components as a Parcelable, and
 * converts it to and from the database entity, where dates are kept as formatted strings.
 */
package com.taltelin.mobile.weeklyad.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.core.util.format.toDate
import com.taltelin.mobile.core.util.format.toFormattedString
import com.taltelin.mobile.db.weeklyad.WeeklyAdEntity
import java.util.Date

@Keep
data class WeeklyAd(@SerializedName("id") val id: Long,
                    @SerializedName("name") val name: String,
                    @SerializedName("valid_from") val startDate: Date,
                    @SerializedName("valid_to") val endDate: Date,
                    @SerializedName("first_page_thumbnail_url") val imageUrl: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in Creator.createFromParcel: long, string, two dates,
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeSerializable(startDate)
        dest.writeSerializable(endDate)
        dest.writeString(imageUrl)
    }

    companion object {
        /**
         * Reverses toEntity by parsing the stored date strings back into Date values.
         */
        fun mapEntity(entity: WeeklyAdEntity): WeeklyAd {
            return WeeklyAd(entity.id, entity.title, entity.startDate.toDate(), entity.endDate.toDate(),
                    entity.imageUrl)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyAd> = Creator()
    }

    class Creator: Parcelable.Creator<WeeklyAd> {
        override fun createFromParcel(parcel: Parcel): WeeklyAd {
            return WeeklyAd(parcel.readLong(), parcel.readString(),
                    parcel.readSerializable() as Date, parcel.readSerializable() as Date,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<out WeeklyAd?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The caller supplies division and store because this model has neither. The same URL fills
     * both the image and the thumbnail, and lastUpdate records the time of conversion.
     */
    fun toEntity(division: String, store: String): WeeklyAdEntity {
        return WeeklyAdEntity(id, divisionNumber = division, storeNumber = store, title = name,
                imageUrl = imageUrl,
                thumbnailUrl = imageUrl,
                startDate = startDate.toFormattedString(),
                endDate = endDate.toFormattedString(),
                lastUpdate = Date().toFormattedString())
    }
}
