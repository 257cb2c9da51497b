/*
 * Drawer entry for the home screen. Selecting it logs a navigation analytics event, then starts
 * HomeActivity from the current activity.
 */
package com.taltelin.mobile.home.ui

import android.app.Activity

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.DrawerItem
import com.taltelin.mobile.home.R

class HomeDrawerItem(private val analyticsInteractor: AnalyticsInteractor) :
        DrawerItem(R.drawable.ic_nav_home, R.string.lbl_home) {
    override fun navigateToActivity(activity: Activity) {
        // The event is sent before the activity starts, with the fixed values menubar, home and
        // app:home.
        analyticsInteractor.sendEvent(
                GlobalScenarioBuilder.buildStartNavigateEvent("menubar", "home", "app:home"))
        activity.startActivity(HomeActivity.buildIntent(activity))
    }
}
