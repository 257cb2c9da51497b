package com.taltelin.mobile.bootstrap.ui

import android.support.v4.app.FragmentActivity

/**
 * The actions the user can take as a result of interacting with the "Upgrade Required" prompt.
 */
interface RequiredAppUpdateNavigator {
    /**
     * Called each time the user picks an action, with the activity hosting the prompt;
     * implementations keep no state between calls.
     */
    fun handleUpgradeNow(activity: FragmentActivity)
    fun handleCloseApp(activity: FragmentActivity)
}
