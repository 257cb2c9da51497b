/*
 * Carries out the two choices of the required-update prompt: opening the store's details page for
 * the given application id, or closing the app.
 */
package com.taltelin.mobile.bootstrap.ui

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity

class RealRequiredAppUpdateNavigator(private val applicationId: String) : RequiredAppUpdateNavigator {

    override fun handleUpgradeNow(activity: FragmentActivity) {
        val data = Uri.parse("market://details?id=$applicationId")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            this.data = data
        }
        activity.startActivity(intent)
    }

    override fun handleCloseApp(activity: FragmentActivity) {
        // Removes the whole task, not just this activity.
        activity.finishAndRemoveTask()
    }
}
