package com.dormerex.mobile.about

import android.os.Looper.getMainLooper
import android.support.v4.widget.DrawerLayout
import android.view.Gravity
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.dormerex.mobile.R
import com.dormerex.mobile.about.ui.AboutActivity
import com.dormerex.mobile.about.ui.AboutDetailActivity
import com.dormerex.mobile.about.ui.LicensesDialogFragment
import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    @Test
    fun cardsOpenTheirDetailAndTheLicences() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        shadowOf(getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.card_history).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AboutDetailActivity::class.java.name, detail.component!!.className)
        val detailActivity = Robolectric.buildActivity(AboutDetailActivity::class.java, detail).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("About Us", detailActivity.supportActionBar!!.title.toString())

        activity.findViewById<android.view.View>(R.id.card_licenses).performClick()
        shadowOf(getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<LicensesDialogFragment>().singleOrNull())
    }

    @Test
    fun drawerMarksTheCurrentScreenAndOpensAnother() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(Gravity.START, false)
        shadowOf(getMainLooper()).idle()
        val rows = activity.findViewById<ListView>(R.id.drawer_list)
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.navigation_text).text.toString() }
        assertEquals(listOf("Weekly Ad", "Shopping List", "About Us", "App Feedback"), labels)
        val selected = (0 until rows.childCount).filter { rows.getChildAt(it).findViewById<android.view.View>(R.id.nav_selected_indicator).visibility == android.view.View.VISIBLE }
        assertEquals(listOf(2), selected)
        assertNotNull(rows.getChildAt(1).findViewById<ImageView>(R.id.navigation_icon_left).drawable)

        // Back with the drawer open closes the drawer instead of leaving the screen
        activity.onBackPressed()
        assertTrue(!activity.isFinishing)
        rows.getChildAt(1).performClick()
        assertEquals(ShoppingListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
