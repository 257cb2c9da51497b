/*
 * Defines navigation to the store locator, with extras carried in an Intent, and to a given
 * store's details.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Intent
import android.support.v4.app.FragmentActivity

import com.taltelin.mobile.store.data.Store

interface ShoppingListNavigator {
    fun navigateToStoreLocator(activity: FragmentActivity?, extras: Intent)
    fun navigateToStoreDetails(activity: FragmentActivity, store: Store)
}
