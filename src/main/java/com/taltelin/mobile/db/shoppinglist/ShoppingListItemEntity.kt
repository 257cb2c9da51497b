/*
 * Holds one shopping-list item row as an immutable value and gives it value semantics: equality,
 * hashing and the debug string all walk the same full set of constructor properties in declaration
 * order. Two instances are equal only if every property matches, including id, so the same product
 * stored under two ids compares unequal. Because equals, hashCode and toString each list the
 * properties by hand, a property added to or removed from the constructor has to be changed in all
 * three, or equal items could hash differently.
 */
package com.taltelin.mobile.db.shoppinglist

/**
 * This is a plain class rather than a data class, so there is no generated copy or componentN.
 * Callers must pass shoppingListId, name, description and source; source may be null but has no
 * default. Other defaults make an item usable as is: quantity starts at 1, the three price strings
 * start empty rather than null, and the numeric prices and weeklyAdId start at 0.
 */
class ShoppingListItemEntity(
    val id: Long = 0,

    val shoppingListItemId: String? = null,

    val shoppingListRowId: Long = 0L,

    val shoppingListId: Long,

    val categoryId: String? = null,

    val categoryName: String? = null,

    val checkedStatus: Boolean = false,

    val name: String,

    val productName: String? = null,

    val quantity: Int = 1,

    val type: Int = 0,

    val description: String,

    val size: String? = null,

    val imageFileUri: String? = null,

    val smallImageFileUri: String? = null,

    val source: String?,

    val sourceId: String? = null,

    val lastUpdate: String? = null,

    val syncAction: Int = 0,

    val circularExpirationDate: String? = null,

    val upcNumber: String? = null,

    val usesEachPricing: Boolean = false,

    val aisleDescription: String? = null,

    val isCircularItem: Boolean = false,

    val price: String = "",

    val prePrice: String = "",

    val postPrice: String = "",

    val circularItemStartDate: String? = null,

    val circularItemEndDate: String? = null,

    val isYellowTagItem: Boolean = false,

    val whiteTagPrice: String? = null,

    val yellowTagPrice: String? = null,

    val yellowTagStartDate: String? = null,

    val yellowTagEndDate: String? = null,

    val countryOfOrigin: String? = null,

    val regularUnitPrice: Int = 0,

    val promoUnitPrice: Int = 0,

    val regularValuePrice: Int = 0,

    val promoValuePrice: Int = 0,

    val weeklyAdId: Long = 0,

    val belowMap: Boolean = false,

    val originalPrice: String? = null
) {
    // Structural equality over every property, returning at the first mismatch; since every
    // property is a val holding a primitive or String, the result for a given pair cannot change
    // after construction.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check also rejects every other type, and the smart cast
        // that follows lets each comparison read other's properties directly.
        if (other !is ShoppingListItemEntity) return false

        if (id != other.id) return false
        // Kotlin's != on String? compares content and treats two nulls as equal, so null and an
        // empty string count as different values; for example, price is never null but
        // originalPrice may be.
        if (shoppingListItemId != other.shoppingListItemId) return false
        if (shoppingListRowId != other.shoppingListRowId) return false
        if (shoppingListId != other.shoppingListId) return false
        if (categoryId != other.categoryId) return false
        if (categoryName != other.categoryName) return false
        if (checkedStatus != other.checkedStatus) return false
        if (name != other.name) return false
        if (productName != other.productName) return false
        if (quantity != other.quantity) return false
        if (type != other.type) return false
        if (description != other.description) return false
        if (size != other.size) return false
        if (imageFileUri != other.imageFileUri) return false
        if (smallImageFileUri != other.smallImageFileUri) return false
        if (source != other.source) return false
        if (sourceId != other.sourceId) return false
        if (lastUpdate != other.lastUpdate) return false
        if (syncAction != other.syncAction) return false
        if (circularExpirationDate != other.circularExpirationDate) return false
        if (upcNumber != other.upcNumber) return false
        if (usesEachPricing != other.usesEachPricing) return false
        if (aisleDescription != other.aisleDescription) return false
        if (isCircularItem != other.isCircularItem) return false
        if (price != other.price) return false
        if (prePrice != other.prePrice) return false
        if (postPrice != other.postPrice) return false
        if (circularItemStartDate != other.circularItemStartDate) return false
        if (circularItemEndDate != other.circularItemEndDate) return false
        if (isYellowTagItem != other.isYellowTagItem) return false
        if (whiteTagPrice != other.whiteTagPrice) return false
        if (yellowTagPrice != other.yellowTagPrice) return false
        if (yellowTagStartDate != other.yellowTagStartDate) return false
        if (yellowTagEndDate != other.yellowTagEndDate) return false
        if (countryOfOrigin != other.countryOfOrigin) return false
        if (regularUnitPrice != other.regularUnitPrice) return false
        if (promoUnitPrice != other.promoUnitPrice) return false
        if (regularValuePrice != other.regularValuePrice) return false
        if (promoValuePrice != other.promoValuePrice) return false
        if (weeklyAdId != other.weeklyAdId) return false
        if (belowMap != other.belowMap) return false
        if (originalPrice != other.originalPrice) return false

        return true
    }

    // Folds each property into an Int with the usual multiply-by-31 scheme, in the same order
    // equals checks them, so equal items always produce equal hashes. Nulls add 0, booleans add 1
    // or 0, Ints are added raw, and Longs and Strings contribute their own hashCode.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (shoppingListItemId?.hashCode() ?: 0)
        result = 31 * result + shoppingListRowId.hashCode()
        // Trace for id 0, null shoppingListItemId, row id 0, shoppingListId 5, then null category
        // fields: 0, 0, 0, 5, then 31*5+0=155 and 31*155+0=4805.
        result = 31 * result + shoppingListId.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        // Continuing that trace, a checked item gives 31*4805+1=148956 while an unchecked one
        // gives 148955, so the flag alone separates their hashes at this step.
        result = 31 * result + (if (checkedStatus) 1 else 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + type
        result = 31 * result + description.hashCode()
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (imageFileUri?.hashCode() ?: 0)
        result = 31 * result + (smallImageFileUri?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + syncAction
        result = 31 * result + (circularExpirationDate?.hashCode() ?: 0)
        result = 31 * result + (upcNumber?.hashCode() ?: 0)
        result = 31 * result + (if (usesEachPricing) 1 else 0)
        result = 31 * result + (aisleDescription?.hashCode() ?: 0)
        result = 31 * result + (if (isCircularItem) 1 else 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + prePrice.hashCode()
        result = 31 * result + postPrice.hashCode()
        result = 31 * result + (circularItemStartDate?.hashCode() ?: 0)
        result = 31 * result + (circularItemEndDate?.hashCode() ?: 0)
        result = 31 * result + (if (isYellowTagItem) 1 else 0)
        result = 31 * result + (whiteTagPrice?.hashCode() ?: 0)
        result = 31 * result + (yellowTagPrice?.hashCode() ?: 0)
        result = 31 * result + (yellowTagStartDate?.hashCode() ?: 0)
        result = 31 * result + (yellowTagEndDate?.hashCode() ?: 0)
        result = 31 * result + (countryOfOrigin?.hashCode() ?: 0)
        result = 31 * result + regularUnitPrice
        result = 31 * result + promoUnitPrice
        result = 31 * result + regularValuePrice
        result = 31 * result + promoValuePrice
        // Long.hashCode folds the high and low 32 bits together, so large weeklyAdId values still
        // affect the result.
        result = 31 * result + weeklyAdId.hashCode()
        result = 31 * result + (if (belowMap) 1 else 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        // The multiplications overflow and wrap silently, so the result may be negative;
        // hash-based collections accept any Int value.
        return result
    }

    // Renders every property as name=value for logs and debugging. Nulls print as null, and the
    // empty default prices print nothing after the equals sign (price=), which tells an empty
    // string apart from a null field.
    override fun toString(): String {
        return "ShoppingListItemEntity(" +
            "id=$id, " +
            "shoppingListItemId=$shoppingListItemId, " +
            "shoppingListRowId=$shoppingListRowId, " +
            "shoppingListId=$shoppingListId, " +
            "categoryId=$categoryId, " +
            "categoryName=$categoryName, " +
            "checkedStatus=$checkedStatus, " +
            "name=$name, " +
            "productName=$productName, " +
            "quantity=$quantity, " +
            "type=$type, " +
            "description=$description, " +
            "size=$size, " +
            "imageFileUri=$imageFileUri, " +
            "smallImageFileUri=$smallImageFileUri, " +
            "source=$source, " +
            "sourceId=$sourceId, " +
            "lastUpdate=$lastUpdate, " +
            "syncAction=$syncAction, " +
            "circularExpirationDate=$circularExpirationDate, " +
            "upcNumber=$upcNumber, " +
            "usesEachPricing=$usesEachPricing, " +
            "aisleDescription=$aisleDescription, " +
            "isCircularItem=$isCircularItem, " +
            "price=$price, " +
            "prePrice=$prePrice, " +
            "postPrice=$postPrice, " +
            "circularItemStartDate=$circularItemStartDate, " +
            "circularItemEndDate=$circularItemEndDate, " +
            "isYellowTagItem=$isYellowTagItem, " +
            "whiteTagPrice=$whiteTagPrice, " +
            "yellowTagPrice=$yellowTagPrice, " +
            "yellowTagStartDate=$yellowTagStartDate, " +
            "yellowTagEndDate=$yellowTagEndDate, " +
            "countryOfOrigin=$countryOfOrigin, " +
            "regularUnitPrice=$regularUnitPrice, " +
            "promoUnitPrice=$promoUnitPrice, " +
            "regularValuePrice=$regularValuePrice, " +
            "promoValuePrice=$promoValuePrice, " +
            "weeklyAdId=$weeklyAdId, " +
            "belowMap=$belowMap, " +
            "originalPrice=$originalPrice)"
    }
}
