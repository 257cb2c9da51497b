/*
 * Defines the store detail screen's actions for calling a store and opening a map.
 */
package com.taltelin.mobile.storelocator.ui

import android.support.v4.app.FragmentActivity

interface StoreDetailNavigator {
    fun callStore(activity: FragmentActivity, data: String)
    fun openMap(activity: FragmentActivity, data: String)
}
