/*
 * Drawer entry for the shopping list, with its icon and label. Selecting it first sends an
 * analytics start-navigate event, then starts ShoppingListActivity from the calling activity.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.app.Activity
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.DrawerItem
import com.taltelin.mobile.shoppinglist.R

class ShoppingListDrawerItem(private val analyticsInteractor: AnalyticsInteractor) :
    DrawerItem(R.drawable.ic_drawer_shopping_list, R.string.lbl_shopping_list) {

    override fun navigateToActivity(activity: Activity) {
        // The analytics event is sent before startActivity, so it goes out even if the launch that
        // follows fails.
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent(
                "menubar",
                "list details",
                "app:shopping:list"
            )
        )
        activity.startActivity(
                ShoppingListActivity.buildIntent(activity)
        )
    }
}
