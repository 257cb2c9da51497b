/*
 * Immutable record of one weekly ad for a division and store, with its dates kept as unparsed
 * strings.
 */
package com.taltelin.mobile.db.weeklyad

data class WeeklyAdEntity(
    val id: Long,
    val flyerId: Long = 0,
    val divisionNumber: String,
    val storeNumber: String,
    val title: String,
    val thumbnailUrl: String,
    val imageUrl: String,
    val startDate: String,
    val endDate: String,
    val lastUpdate: String,
    val primaryWeeklyAd: Boolean = false
)
