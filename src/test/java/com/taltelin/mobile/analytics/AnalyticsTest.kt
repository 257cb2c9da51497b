/*
 * Checks that two taps on AboutActivity, an exit link card and the second drawer entry, reach the
 * Adobe analytics library as queued hits with their page names and metadata. queuedHits finds
 * these hits in the library's debug log lines under the "ADBMobile" tag. The test waits until both
 * hits are there.
 */
package com.taltelin.mobile.analytics

import android.os.Looper.getMainLooper
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.view.View
import android.widget.ListView
import com.adobe.mobile.Config
import com.dormerex.mobile.R
import com.dormerex.mobile.about.ui.AboutActivity
import com.dormerex.mobile.testing.idleUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /** The hits that the Adobe library has queued, as its debug log tells them. */
    private fun queuedHits() = ShadowLog.getLogsForTag("ADBMobile").map { it.msg }.filter { it.contains("Analytics - Request Queued") }

    @Test
    fun anExitLinkAndADrawerTapReachTheAdobeLibraryWithTheirPageAndMetadata() {
        // queuedHits reads the hits from the debug log, so with logging off there would be nothing
        // to match.
        Config.setDebugLogging(true)
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        activity.findViewById<View>(R.id.card_terms_and_conditions).performClick()
        // Opening without animation means the drawer's list has its rows right after the next
        // idle, ready for the click below.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START, false)
        shadowOf(getMainLooper()).idle()
        activity.findViewById<ListView>(R.id.drawer_list).getChildAt(1).performClick()

        idleUntil {
            // The values are percent-encoded in the hit, so the link and the page names appear
            // with %3A and %2F instead of ":" and "/".
            queuedHits().any { it.contains("exitLink=https%3A%2F%2Fwww.grocer.example%2Ftermsandconditions") && it.contains("pageName=app%3Aaboutus") } &&
                queuedHits().any { it.contains("pageName=app%3Ashopping%3Alist") && it.contains("bannerName=ruler") }
        }
    }
}
