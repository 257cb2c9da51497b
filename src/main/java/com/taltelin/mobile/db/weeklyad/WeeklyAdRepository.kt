/*
 * Contract for saving and deleting weekly ads, saving their items, and reading either back as
 * RxJava Flowable lists, keyed by division and store or ad id.
 */
package com.taltelin.mobile.db.weeklyad

import io.reactivex.Flowable

interface WeeklyAdRepository {
    fun insert(vararg weeklyAds: WeeklyAdEntity): Unit

    fun insert(vararg weeklyAdItems: WeeklyAdItemEntity): Unit

    fun delete(vararg weeklyAds: WeeklyAdEntity): Unit

    fun findWeeklyAdsByDivisionAndStore(divisionNumber: String, storeNumber: String): Flowable<List<WeeklyAdEntity>>

    fun findWeeklyAdItems(weeklyAdId: Long): Flowable<List<WeeklyAdItemEntity>>
}
