package com.dormerex.mobile

import android.app.Activity
import android.content.Intent

/**
 * Starts the screens that the app navigator routes to.
 */
class AppRouter {

    fun route(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }
}
