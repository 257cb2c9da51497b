/*
 * Drives AdDetailActivity and the product detail reached from it under Robolectric, against the
 * server from startStubServer and a store picked with selectStore. The helpers open screens the
 * way a user does: the weekly ad pager's first page leads to the ad detail, and an ad item leads
 * to product detail. Each new activity is built from the intent its parent started. Tests cover
 * add-to-list counts up to the maximum, sale details and quantity changes, failures when shopping
 * list writes are made to fail, the flyer page view with its tiles and error text, recreation, and
 * reading items from the cache when the server is gone. stopServer also resets RxJava plugins
 * after each test.
 */
package com.taltelin.mobile.weeklyad

import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.widget.Button
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.shoppingListWritesFail
import com.dormerex.mobile.testing.snackbarShows
import com.dormerex.mobile.testing.undeliveredErrors
import com.dormerex.mobile.testing.startStubServer
import com.sun.net.httpserver.HttpServer
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import com.dormerex.mobile.testing.texts
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDetailTest {

    private var server: HttpServer? = null

    @After
    fun stopServer() {
        server?.stop(0)
        // Clears any RxJava plugin hooks a test installed, so they do not affect the next test.
        io.reactivex.plugins.RxJavaPlugins.reset()
    }

    /** Opens the first ad of the selected store from the weekly ad screen, as the user does. */
    private fun openFirstAdScreen(): org.robolectric.android.controller.ActivityController<AdDetailActivity> {
        val weeklyAd = Robolectric.buildActivity(WeeklyAdActivity::class.java).setup().get()
        val pager = weeklyAd.findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        // A null adapter counts as 0, so the wait continues until the pager has at least one page.
        idleUntil { pager.adapter?.count ?: 0 > 0 }
        pager.getChildAt(0).performClick()
        // Returns the controller rather than the activity, so callers can recreate the screen.
        return Robolectric.buildActivity(AdDetailActivity::class.java, shadowOf(weeklyAd).nextStartedActivity).setup().visible()
    }

    private fun openFirstAd(): AdDetailActivity = openFirstAdScreen().get()

    private fun rows(activity: AdDetailActivity) = activity.findViewById<RecyclerView>(R.id.ad_items)

    /**
     * The !! throws unless the row's view holder is bound, so callers wait for position 0 before
     * using this.
     */
    private fun addButton(activity: AdDetailActivity, row: Int) =
        rows(activity).findViewHolderForAdapterPosition(row)!!.itemView.findViewById<Button>(com.dormerex.mobile.R.id.ad_item_add_to_list)

    @Test
    fun itemsListAddsToTheShoppingListAndOpensProductDetail() {
        server = startStubServer()
        selectStore("00101")
        val activity = openFirstAd()
        // The ad served for this store has 3 items. The wait also needs row 0 bound before its
        // button is read.
        idleUntil { rows(activity).adapter?.itemCount == 3 && rows(activity).findViewHolderForAdapterPosition(0) != null }
        assertEquals("Add to list", addButton(activity, 0).text.toString())

        addButton(activity, 0).performClick()
        // The button label shows the quantity already in the list.
        idleUntil { addButton(activity, 0).text.toString() == "In list (1)" }
        addButton(activity, 0).performClick()
        idleUntil { addButton(activity, 0).text.toString() == "In list (2)" }

        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(ProductDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anItemAlreadyAtTheMaximumQuantityGetsTheWarning() {
        server = startStubServer()
        selectStore("00101")
        val activity = openFirstAd()
        idleUntil { rows(activity).adapter?.itemCount == 3 && rows(activity).findViewHolderForAdapterPosition(0) != null }
        addButton(activity, 0).performClick()
        idleUntil { addButton(activity, 0).text.toString() == "In list (1)" }
        // 99 more clicks take the quantity from 1 to 100. Each click waits for its label, so
        // clicks never overlap.
        for (quantity in 2..100) {
            addButton(activity, 0).performClick()
            idleUntil { addButton(activity, 0).text.toString() == "In list ($quantity)" }
        }
        idleUntil { addButton(activity, 0).text.toString() == "In list (100)" }

        // A click at 100 is refused: the warning appears and the label stays at 100.
        addButton(activity, 0).performClick()
        idleUntil { texts(activity.window.decorView).contains("You have reached the maximum quantity of 100.") }
        assertEquals("In list (100)", addButton(activity, 0).text.toString())
    }

    /** Opens product detail of the first ad's first item, as the user does. */
    private fun openFirstItemsDetail(): ProductDetailActivity {
        server = startStubServer()
        selectStore("00101")
        val ad = openFirstAd()
        idleUntil { rows(ad).findViewHolderForAdapterPosition(0) != null }
        rows(ad).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val activity = Robolectric.buildActivity(ProductDetailActivity::class.java, shadowOf(ad).nextStartedActivity).setup().visible().get()
        return activity
    }

    @Test
    fun productDetailOfAnAdItemShowsItsSaleAndAddsItThenChangesItsQuantity() {
        val activity = openFirstItemsDetail()
        idleUntil { activity.findViewById<TextView>(com.dormerex.mobile.R.id.product_detail_title).text.toString() == "Strawberries 1 lb" }
        val root = activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.root_layout)
        // Collects text only from shown views, recursing into groups, so texts inside hidden views
        // do not count.
        fun visible(v: android.view.View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { visible(v.getChildAt(it)) }
            else -> emptyList()
        }
        val shown = visible(root)
        assertEquals(true, shown.containsAll(listOf("Weekly Ad", "$2.50", "$3.99", "Category", "FRESH PRODUCE")))
        assertEquals(true, shown.any { it.startsWith("Valid ") })
        // For an ad item, the weekly ad notice is shown and the regular item notice is hidden.
        assertEquals(listOf(true, false), listOf(com.dormerex.mobile.R.id.weekly_ad_notice, com.dormerex.mobile.R.id.regular_item_notice)
            .map { activity.findViewById<android.view.View>(it).isShown })

        activity.findViewById<Button>(com.dormerex.mobile.R.id.add_to_shopping_list).performClick()
        val quantity = activity.findViewById<TextView>(com.dormerex.mobile.R.id.added_to_list_quantity)
        idleUntil { quantity.isShown && quantity.text.toString() == "1" }
        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.added_to_list_plus_layout).performClick()
        idleUntil { quantity.text.toString() == "2" }
    }

    @Test
    fun productDetailTellsWhenTheListCantBeChanged() {
        // Errors are collected from here on, so any that escape during the failing writes end up
        // in this list.
        val errors = undeliveredErrors()
        val activity = openFirstItemsDetail()
        val quantity = activity.findViewById<TextView>(com.dormerex.mobile.R.id.added_to_list_quantity)
        val failed = "Something went wrong. Please try again."

        // Makes shopping list writes fail: the add shows the error snackbar, and after writes are
        // restored the same button adds the item with quantity 1.
        shoppingListWritesFail(true)
        activity.findViewById<Button>(com.dormerex.mobile.R.id.add_to_shopping_list).performClick()
        snackbarShows(activity, failed)
        shoppingListWritesFail(false)
        activity.findViewById<Button>(com.dormerex.mobile.R.id.add_to_shopping_list).performClick()
        idleUntil { quantity.isShown && quantity.text.toString() == "1" }

        shoppingListWritesFail(true)
        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.added_to_list_plus_layout).performClick()
        snackbarShows(activity, failed)
        // Both plus and minus fail while writes fail, so the quantity stays at 1.
        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.added_to_list_minus_layout).performClick()
        snackbarShows(activity, failed)
        assertEquals("1", quantity.text.toString())
        // An empty list shows the failed writes were handled on screen and none reached RxJava as
        // undelivered errors.
        assertEquals(emptyList<Throwable>(), errors)
    }

    @Test
    fun thePageViewShowsTheFlyerAgainWhenTheScreenIsRecreated() {
        server = startStubServer()
        selectStore("00101")
        val controller = openFirstAdScreen()
        // Tab 1 is the page view that holds the flyer.
        controller.get().findViewById<android.support.design.widget.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // The content size comes from the flyer's layout, and PointF equality compares both
        // coordinates.
        val flyerShown = { controller.get().findViewById<com.fenrolor.flyerkit.FlyerView>(R.id.weekly_ad_flyer).contentSize == android.graphics.PointF(512f, 768f) }
        idleUntil(done = flyerShown)

        // Recreating the activity must load the flyer again to the same content size.
        controller.recreate()
        idleUntil(done = flyerShown)
    }

    private fun openPageView(): Pair<AdDetailActivity, com.fenrolor.flyerkit.FlyerView> {
        selectStore("00101")
        val activity = openFirstAd()
        activity.findViewById<android.support.design.widget.TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        return activity to activity.findViewById(R.id.weekly_ad_flyer)
    }

    @Test
    fun pageViewShowsTheFlyerFromItsLayoutAndTiles() {
        server = startStubServer()
        val (activity, flyer) = openPageView()
        idleUntil { flyer.contentSize == android.graphics.PointF(512f, 768f) }
        // Drawing onto a bitmap of the flyer's size makes it request its tiles, and Picasso's
        // download count then shows that tiles were fetched.
        flyer.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(flyer.width, flyer.height, android.graphics.Bitmap.Config.ARGB_8888)))
        idleUntil { com.squareup.picasso.Picasso.with(activity).snapshot.downloadCount > 0 }
    }

    @Test
    fun aFlyerLayoutThatCantBeReadOrIsMissingShowsTheErrorText() {
        // a layout without its path, and an ad whose layout the server doesn't have
        for ((key, renamed) in listOf("\"path\"" to "\"folder\"", "\"flyer\"" to "\"layout\"")) {
            // Each pass edits weeklyads.json in the directory from stubData and starts a server on
            // it, so only that one key is renamed.
            val data = com.dormerex.mobile.testing.stubData()
            val ads = java.io.File(data, "weeklyads.json")
            ads.writeText(ads.readText().replace(key, renamed))
            server = startStubServer(data)
            val (activity, _) = openPageView()
            val error = activity.findViewById<TextView>(R.id.ad_detail_page_view_error_msg)
            idleUntil { error.visibility == android.view.View.VISIBLE }
            // The server is stopped at the end of each pass, so the next pass starts its own
            // server on its own data.
            server!!.stop(0)
        }
    }

    @Test
    fun anAdsItemsSeenOnceShowFromTheCacheWhenTheServerIsGone() {
        server = startStubServer()
        selectStore("00101")
        val first = openFirstAd()
        idleUntil { rows(first).adapter?.itemCount == 3 }
        // The items have loaded once, so after the server stops, the new screen can only get them
        // from the cache.
        server!!.stop(0)

        // The same intent reopens the same ad.
        val again = Robolectric.buildActivity(AdDetailActivity::class.java, first.intent).setup().visible().get()
        idleUntil { rows(again).adapter?.itemCount == 3 }
    }
}
