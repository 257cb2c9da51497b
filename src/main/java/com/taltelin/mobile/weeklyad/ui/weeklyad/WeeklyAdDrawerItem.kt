package com.taltelin.mobile.weeklyad.ui.weeklyad

import android.app.Activity
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.DrawerItem
import com.taltelin.mobile.weeklyad.R

/**
 * Drawer entry for the weekly ad, the app's main screen. It logs a navigation analytics event and
 * then opens the weekly ad screen.
 */
class WeeklyAdDrawerItem(private val analyticsInteractor: AnalyticsInteractor) :
    DrawerItem(R.drawable.ic_drawer_weekly_ad, R.string.lbl_weekly_ad, true) {

    override fun navigateToActivity(activity: Activity) {
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent(
                "menubar",
                "weekly ad",
                "app:weeklyads:weeklyad"
            )
        )
        activity.startActivity(WeeklyAdActivity.buildIntent(activity))
    }
}
