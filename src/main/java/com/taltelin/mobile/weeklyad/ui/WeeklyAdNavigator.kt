/*
 * Declares the navigation that the weekly ad screens hand off to: the store locator, a store's
 * details, and an app rating prompt.
 */
package com.taltelin.mobile.weeklyad.ui

import android.content.Intent
import android.support.v4.app.FragmentActivity
import com.taltelin.mobile.store.data.Store

interface WeeklyAdNavigator {
    fun navigateToStoreLocator(activity: FragmentActivity, intent: Intent)
    fun navigateToStoreDetails(activity: FragmentActivity, store: Store)
    fun promptToRateApp(fragmentActivity: FragmentActivity)
}
