/*
 * Drawer entry for app feedback. When it is selected, it sends a navigation analytics event and
 * then starts FeedbackActivity from the given activity.
 */
package com.dormerex.mobile.feedback.ui

import android.app.Activity

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.DrawerItem
import com.dormerex.mobile.R

class FeedbackDrawerItem(
    private val analyticsInteractor: AnalyticsInteractor
) : DrawerItem(
    iconResId = R.drawable.ic_drawer_feedback,
    labelResId = R.string.lbl_app_feedback
) {
    override fun navigateToActivity(activity: Activity) {
        // The event goes out before the start call, so it is sent on every selection of this item.
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent("menubar", "app feedback", "app:opinionlab")
        )

        activity.startActivity(FeedbackActivity.buildIntent(activity))
    }
}
