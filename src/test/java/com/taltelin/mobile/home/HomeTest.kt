/*
 * Opens HomeActivity with the intent from its own buildIntent, runs the looper, and checks that
 * the action bar title reads "Home" and that the navigation drawer list has four entries.
 */
package com.taltelin.mobile.home

import android.os.Looper.getMainLooper
import android.widget.ListView
import com.taltelin.mobile.home.ui.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeShowsItsScreenWithTheDrawer() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.buildIntent(RuntimeEnvironment.getApplication()))
            .setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("Home", activity.supportActionBar!!.title.toString())
        // The count is read from the drawer list's adapter, so it does not depend on how many rows
        // are laid out.
        assertEquals(4, activity.findViewById<ListView>(com.dormerex.mobile.R.id.drawer_list).adapter.count)
    }
}
