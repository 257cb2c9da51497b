/*
 * Shows an OK / Cancel dialog in the given activity; OK opens the market details page for the
 * application id given at construction.
 */
package com.dormerex.mobile

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v7.app.AlertDialog
import com.taltelin.mobile.core.R

/**
 * Asks the user to rate the app; agreeing opens the app's store page.
 */
class AppRatingPrompter(private val applicationId: String) {

    /**
     * Cancel has no listener, so it only dismisses; with no handler for market: links, OK throws
     * ActivityNotFoundException.
     */
    fun promptToRateApp(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.lbl_rate_app_title)
            .setMessage(R.string.lbl_rate_app_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId")))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
