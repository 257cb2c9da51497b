/*
 * Checks which snackbar wins between the "No network connection" message and load errors on the
 * app's screens. The network state is changed through the sticky connectivity broadcast, and no
 * stub server is started, so each weekly ad load here fails. The tests move the looper clock
 * forward to give delayed hides time to run before they assert.
 */
package com.taltelin.mobile.core

import android.os.Looper.getMainLooper
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.networkState
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.texts
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnackbarPriorityTest {

    @Test
    fun theNoNetworkSnackbarThatReplacedAnErrorGoesAwayWhenTheNetworkIsBack() {
        networkState(connected = true)
        selectStore("00101")
        // no server answers, so loading the ads ends in an error message
        val activity = Robolectric.buildActivity(WeeklyAdActivity::class.java).setup().visible().get()
        // This waits for any snackbar to appear; the load error comes first, while the network
        // still counts as up.
        idleUntil { activity.findViewById<android.widget.TextView>(android.support.design.R.id.snackbar_text) != null }

        networkState(connected = false)
        idleUntil { texts(activity.window.decorView).contains("No network connection") }
        // Letting a second pass makes sure the no-network snackbar has really replaced the error
        // snackbar before the network comes back.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

        networkState(connected = true)
        // Two seconds on the looper clock give the hide time to run. The assertion then shows that
        // the error snackbar was not brought back in place of it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(texts(activity.window.decorView).contains("No network connection"))
    }

    @Test
    fun theListSearchAndLocatorScreensShowTheNoNetworkSnackbarWhileOffline() {
        selectStore("00101")
        // The screens are checked one after another in the same test, and each is built only after
        // the network is marked down, so each one starts offline.
        listOf(
            com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity::class.java,
            com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity::class.java,
            com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity::class.java
        ).forEach { screen ->
            networkState(connected = false)
            val controller = Robolectric.buildActivity(screen).setup().visible()
            idleUntil { texts(controller.get().window.decorView).contains("No network connection") }
            networkState(connected = true)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertFalse(texts(controller.get().window.decorView).contains("No network connection"))
            // The screen is torn down so its views and receivers don't carry over to the next
            // screen.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun whileOfflineALoadErrorDoesNotReplaceTheNoNetworkSnackbar() {
        networkState(connected = false)
        selectStore("00101")
        // no server answers, so loading the ads ends in an error message of a lower priority
        val activity = Robolectric.buildActivity(WeeklyAdActivity::class.java).setup().visible().get()
        // The wait ends when the view model stops loading, which is after the failed load has
        // reported its error.
        idleUntil { !activity.viewModel.isLoading }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Even after the error, the shown snackbar text stays the higher-priority no-network
        // message.
        assertEquals("No network connection",
            activity.findViewById<android.widget.TextView>(android.support.design.R.id.snackbar_text).text.toString())
    }
}
