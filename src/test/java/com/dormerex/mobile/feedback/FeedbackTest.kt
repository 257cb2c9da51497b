package com.dormerex.mobile.feedback

import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import android.widget.TextView
import com.dormerex.mobile.R
import com.dormerex.mobile.feedback.ui.FeedbackActivity
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.selectStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    /** The device's sticky connectivity broadcast, which the app reads the network state from. */
    private fun networkState(connected: Boolean) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected))
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun onlineTheSurveyOpensForTheUsersStore() {
        networkState(connected = true)
        selectStore("00101")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val page = activity.findViewById<WebView>(R.id.feedback_page)
        idleUntil { shadowOf(page).lastLoadedUrl != null }
        assertTrue(shadowOf(page).lastLoadedUrl.contains("bannerStore=01400101"))
    }

    @Test
    fun offlineTheOfflinePageAndTheNoNetworkSnackbarShow() {
        networkState(connected = false)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val page = activity.findViewById<WebView>(R.id.feedback_page)
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null || shadowOf(page).lastLoadData != null }
        idleUntil { texts(activity.window.decorView).contains("No network connection") }
    }
}
