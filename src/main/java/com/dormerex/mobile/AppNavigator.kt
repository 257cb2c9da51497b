package com.dormerex.mobile

import android.app.Activity
import android.content.Intent
import com.dormerex.mobile.onboarding.ui.OnboardingActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity

/**
 * The app's top-level moves: to onboarding, and to the main screen, the weekly ad.
 */
class AppNavigator(private val appRouter: AppRouter) {

    fun navigateToOnboarding(activity: Activity) {
        appRouter.route(activity, OnboardingActivity.buildIntent(activity))
    }

    fun navigateToMainScreen(activity: Activity) {
        navigateToMainScreen(activity, WeeklyAdActivity.buildIntent(activity))
    }

    fun navigateToMainScreen(activity: Activity, intent: Intent) {
        appRouter.route(activity, intent)
    }
}
