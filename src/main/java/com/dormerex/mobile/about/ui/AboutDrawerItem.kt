/*
 * Drawer entry for the About screen, shown with the about icon and label. Selecting it sends a
 * navigation analytics event and then starts AboutActivity from the given activity.
 */
package com.dormerex.mobile.about.ui

import android.app.Activity

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.DrawerItem
import com.dormerex.mobile.R

class AboutDrawerItem(private val analyticsInteractor: AnalyticsInteractor) : DrawerItem(R.drawable.ic_drawer_about, R.string.lbl_about_us) {
	override fun navigateToActivity(activity: Activity) {
		analyticsInteractor.sendEvent(GlobalScenarioBuilder.buildStartNavigateEvent("menubar", "about us", "app:aboutus"))
		activity.startActivity(AboutActivity.buildIntent(activity))
	}
}
