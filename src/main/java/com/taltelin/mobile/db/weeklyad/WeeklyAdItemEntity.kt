/*
 * Immutable record of one item in a weekly ad, linked to that ad by weeklyAdId.
 */
package com.taltelin.mobile.db.weeklyad

/**
 * Prices and dates stay strings; defaults of -1, empty text or null stand in for an absent
 * category, rank, location or UPC.
 */
data class WeeklyAdItemEntity(
    val id: Long,
    val divisionNumber: String? = null,
    val storeNumber: String? = null,
    val weeklyAdId: Long,
    val title: String,
    val description: String,
    val categoryId: Long = -1,
    val categoryName: String = "",
    val imageUrl: String,
    val thumbnailUrl: String,
    val price: String,
    val prePrice: String,
    val postPrice: String,
    val canAddToList: Boolean = false,
    val featuredItem: Boolean = false,
    val rankOrder: Int = -1,
    val startDate: String,
    val endDate: String,
    val primaryUPC: String? = null,
    val secondaryUPCs: String? = null,
    val originalPrice: String? = null
)
