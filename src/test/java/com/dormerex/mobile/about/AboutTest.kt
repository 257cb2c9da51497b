/*
 * Robolectric tests of the About screen. Each test builds AboutActivity, runs the main looper,
 * clicks cards or drawer rows and checks the started intent, the shown dialog or the detail
 * screen's views. A click only records an intent, so the tests take it from the shadow's
 * nextStartedActivity and build the target activity from it themselves.
 */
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
        // This runs the work queued on the main looper during setup before any view is clicked.
        shadowOf(getMainLooper()).idle()

        activity.findViewById<android.view.View>(R.id.card_history).performClick()
        // nextStartedActivity takes and removes the oldest recorded intent, so each later call
        // sees the next one.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(AboutDetailActivity::class.java.name, detail.component!!.className)
        val detailActivity = Robolectric.buildActivity(AboutDetailActivity::class.java, detail).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("About Us", detailActivity.supportActionBar!!.title.toString())

        activity.findViewById<android.view.View>(R.id.card_licenses).performClick()
        // DialogFragment.show commits a transaction, which runs only when the looper is idled.
        shadowOf(getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.fragments.filterIsInstance<LicensesDialogFragment>().singleOrNull())
    }

    @Test
    fun drawerMarksTheCurrentScreenAndOpensAnother() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Passing false opens the drawer without animation, so one idle leaves the rows in place.
        drawer.openDrawer(Gravity.START, false)
        shadowOf(getMainLooper()).idle()
        val rows = activity.findViewById<ListView>(R.id.drawer_list)
        val labels = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.navigation_text).text.toString() }
        // Both order and count are checked: the About entry must be the third row.
        assertEquals(listOf("Weekly Ad", "Shopping List", "About Us", "App Feedback"), labels)
        val selected = (0 until rows.childCount).filter { rows.getChildAt(it).findViewById<android.view.View>(R.id.nav_selected_indicator).visibility == android.view.View.VISIBLE }
        // Exactly one row must show the selected indicator: index 2, the current About screen.
        assertEquals(listOf(2), selected)
        assertNotNull(rows.getChildAt(1).findViewById<ImageView>(R.id.navigation_icon_left).drawable)

        // Back with the drawer open closes the drawer instead of leaving the screen
        activity.onBackPressed()
        // onBackPressed here must not finish the activity.
        assertTrue(!activity.isFinishing)
        // Per the labels above, row 1 is the Shopping List entry.
        rows.getChildAt(1).performClick()
        assertEquals(ShoppingListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun cardWithText(activity: AboutActivity, text: String): android.view.View {
        fun find(view: android.view.View): android.view.View? = when {
            // This matches a card whose collected texts include the given string. The search goes
            // depth-first in child order and returns the first match.
            view is android.support.v7.widget.CardView && com.dormerex.mobile.testing.texts(view).contains(text) -> view
            view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        // The !! fails the test when no card carries the text.
        return find(activity.window.decorView)!!
    }

    @Test
    fun aBrandCardShowsItsLogoHeaderInItsColourTextAndFooterWhileHistoryHasNoFooter() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        cardWithText(activity, "Simple Truth").performClick()
        val brand = Robolectric.buildActivity(AboutDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("Simple Truth", brand.supportActionBar!!.title.toString())
        val header = brand.findViewById<TextView>(R.id.header)
        assertEquals("Free from what you don't want", header.text.toString())
        // toInt keeps the ARGB bit pattern, so the long literal becomes the same int that
        // currentTextColor returns.
        assertEquals(0xFF6FB43F.toInt(), header.currentTextColor)
        assertEquals("Simple Truth products are made without more than a hundred artificial ingredients.",
            brand.findViewById<TextView>(R.id.text).text.toString())
        assertNotNull(brand.findViewById<ImageView>(R.id.header_image).drawable)
        assertNotNull(brand.findViewById<ImageView>(R.id.footer_image).drawable)

        activity.findViewById<android.view.View>(R.id.card_history).performClick()
        val history = Robolectric.buildActivity(AboutDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals(null, history.findViewById<ImageView>(R.id.footer_image).drawable)
        // The history detail has no footer: no drawable in the view and a null resource id on the
        // activity.
        assertEquals(null, history.detailFooterImageResId)
    }

    @Test
    fun termsAndPrivacyOpenTheirPagesAndLocationsTheStoreLocator() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.card_terms_and_conditions).performClick()
        // Only the started intent's data string is compared; no page is loaded.
        assertEquals("https://www.grocer.example/termsandconditions", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<android.view.View>(R.id.card_privacy_policy).performClick()
        assertEquals("https://www.grocer.example/privacypolicy", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<android.view.View>(R.id.card_community).performClick()
        // The community card must start the store locator activity.
        assertEquals(com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
