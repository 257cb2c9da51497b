/*
 * Checks the feedback screen's survey page under different network states by driving
 * FeedbackActivity through Robolectric and reading what its WebView was told to load. Each test
 * first sets the network state, and for the online cases picks store "00101", before it builds the
 * activity, so the screen finds both when it starts. Loads happen after the looper runs, so every
 * check waits with idleUntil and does not read the shadow right away. The offline test then
 * reconnects and moves the looper clock forward to see the "No network connection" snackbar go
 * away.
 */
package com.dormerex.mobile.feedback

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.dormerex.mobile.R
import com.dormerex.mobile.feedback.ui.FeedbackActivity
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.networkState
import com.dormerex.mobile.testing.texts
import com.dormerex.mobile.testing.selectStore
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
        // The URL is set only once the main looper has run the load, so a check made right after
        // building the activity would see null.
        idleUntil { shadowOf(page).lastLoadedUrl != null }
        // Store "00101" must end up as the bannerStore value "01400101" in the survey URL.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("bannerStore=01400101"))
    }

    @Test
    fun theSurveyStaysWhenAPartOfItFailsAndComesBackWhenTheScreenIsRecreated() {
        networkState(connected = true)
        selectStore("00101")
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible()
        val page = controller.get().findViewById<WebView>(R.id.feedback_page)
        idleUntil { shadowOf(page).lastLoadedUrl != null }
        // The request is not for the main frame, so it stands for one image inside the page
        // failing, not the page itself.
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.grocer.example/survey/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The error is handed straight to the page's WebViewClient with a null error object, which
        // is what a failed sub-resource looks like here.
        shadowOf(page).webViewClient.onReceivedError(page, image, null)
        // A null lastLoadData means no offline page was put in through loadData, so the survey is
        // still there.
        assertNull(shadowOf(page).lastLoadData)

        // recreate destroys the activity and builds a new one, so the survey has to be loaded
        // again in a fresh WebView.
        controller.recreate()
        val recreated = controller.get().findViewById<WebView>(R.id.feedback_page)
        idleUntil { shadowOf(recreated).lastLoadedUrl?.contains("bannerStore=01400101") == true }
    }

    @Test
    fun offlineTheOfflinePageAndTheNoNetworkSnackbarShowUntilBackOnline() {
        networkState(connected = false)
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val page = activity.findViewById<WebView>(R.id.feedback_page)
        // The offline page may be loaded with or without a base URL, so either shadow field
        // counts.
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null || shadowOf(page).lastLoadData != null }
        idleUntil { texts(activity.window.decorView).contains("No network connection") }

        networkState(connected = true)
        // Moving the looper clock forward two seconds lets delayed work, such as hiding the
        // snackbar, run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(texts(activity.window.decorView).contains("No network connection"))
    }
}
