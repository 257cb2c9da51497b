/*
 * Holds a shopping list's id and name and converts it to and from ShoppingListEntity. Implements
 * Parcelable so a list can be passed between Android components.
 */
package com.taltelin.mobile.shoppinglist.data.model

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.Keep
import com.taltelin.mobile.db.shoppinglist.ShoppingListEntity

/**
 * Represents a shopping list <-> stores entity.
 */
@Keep
data class ShoppingList(
        val id: Long,
        val name: String
) : Parcelable {

    fun toEntity(): ShoppingListEntity {
        // Only id and name are supplied; any other entity constructor parameters keep their
        // defaults.
        return ShoppingListEntity(id, name = name)
    }

    companion object {
        /**
         * Converts an entity class to a parcelable class
         */
        fun mapEntity(entity: ShoppingListEntity): ShoppingList {
            return ShoppingList(entity.id, entity.name)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingList> {
            override fun createFromParcel(parcel: Parcel): ShoppingList {
                // Reads id then name, the same order in which writeToParcel writes them; changing
                // the order on only one side misreads every field.
                return ShoppingList(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ShoppingList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // Zero, because no file descriptors are written.
        return 0
    }
}
