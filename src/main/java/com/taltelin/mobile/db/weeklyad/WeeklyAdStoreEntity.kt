/*
 * Mutable load state for one division and store: a numeric lastUpdate and an in-progress flag.
 */
package com.taltelin.mobile.db.weeklyad

data class WeeklyAdStoreEntity(
    var internalId: Long = 0,
    var divisionNumber: String? = null,
    var storeNumber: String? = null,
    var lastUpdate: Long = 0,
    var loadingInProgress: Boolean = false
)
