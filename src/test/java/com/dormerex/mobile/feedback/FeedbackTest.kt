package com.dormerex.mobile.feedback

import android.webkit.WebView
import com.dormerex.mobile.R
import com.dormerex.mobile.feedback.ui.FeedbackActivity
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.networkState
import com.dormerex.mobile.testing.texts
import com.dormerex.mobile.testing.selectStore
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.os.Looper.getMainLooper
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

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
    fun offlineTheOfflinePageAndTheNoNetworkSnackbarShowUntilBackOnline() {
        networkState(connected = false)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val page = activity.findViewById<WebView>(R.id.feedback_page)
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null || shadowOf(page).lastLoadData != null }
        idleUntil { texts(activity.window.decorView).contains("No network connection") }

        networkState(connected = true)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(texts(activity.window.decorView).contains("No network connection"))
    }
}
