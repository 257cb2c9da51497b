/*
 * Robolectric tests that open WeeklyAdActivity against an HttpServer on the test machine and check
 * what the screen shows and which activities it starts. Each test keeps its server in server so
 * that the @After method stops it after every test, whether it passes or fails. Most tests call
 * startStubServer. Tests that need odd responses build their own HttpServer on
 * StubServer.DEFAULT_PORT. A store is picked with selectStore and a store number, and conditions
 * on the views go to idleUntil before any assertion reads them.
 */
package com.taltelin.mobile.weeklyad

import android.content.DialogInterface
import android.content.Intent
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.selectStore
import com.dormerex.mobile.testing.snackbarShows
import com.dormerex.mobile.testing.startStubServer
import com.dormerex.mobile.testing.stubData
import com.sun.net.httpserver.HttpServer
import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdatePromptDialogFragment
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WeeklyAdTest {

    /**
     * Stays null until a test assigns it, and the safe call in stopServer then does nothing.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // A delay of 0 means stop waits no seconds for open exchanges. Later tests bind the same
        // DEFAULT_PORT, so the port has to be free again.
        server?.stop(0)
    }

    /**
     * Robolectric's setup() takes the activity through create, start, postCreate, resume and
     * visible, using the activity's own buildIntent.
     */
    private fun launch(): WeeklyAdActivity =
        Robolectric.buildActivity(WeeklyAdActivity::class.java, WeeklyAdActivity.buildIntent(org.robolectric.RuntimeEnvironment.getApplication())).setup().get()

    @Test
    fun showsTheAdsOfTheSelectedStoreAndOpensTheTappedOne() {
        server = startStubServer()
        selectStore("00101")
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        // Store 00101 is expected to give two pages, as aNewStoreChangesTheBannerAndTheAdsShown
        // also expects.
        idleUntil { pager.adapter?.count == 2 }

        pager.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AdDetailActivity::class.java.name, next.component!!.className)
        // The tapped ad travels as a Parcelable under "ad_detail_parcelable_ad", and the first
        // page's ad must have id 5001.
        assertEquals(5001L, (next.extras!!.get("ad_detail_parcelable_ad") as WeeklyAd).id)
    }

    @Test
    fun aTooOldVersionGetsTheRequiredUpdatePrompt() {
        val data = stubData()
        // A minimum of 1.1 with no retired versions must bring the required-update prompt, so the
        // running app's version has to compare below 1.1.
        File(data, "bootstrap.json").writeText("""{"minimumVersion": "1.1", "retiredVersions": []}""")
        server = startStubServer(data)
        val activity = launch()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("required_app_update") != null }

        val prompt = activity.supportFragmentManager.findFragmentByTag("required_app_update") as RequiredAppUpdatePromptDialogFragment
        // The prompt must not be dismissable, so the only way past it is the update button.
        assertFalse(prompt.isCancelable)
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        idleUntil { true }
        assertEquals("market://details?id=com.dormerex.mobile", store.dataString)
    }

    @Test
    fun aRetiredVersionIsToldItIsNoLongerSupported() {
        val data = stubData()
        // Here the version meets the minimum of 1.0 but is listed as retired, which must give the
        // snackbar text rather than the prompt.
        File(data, "bootstrap.json").writeText("""{"minimumVersion": "1.0", "retiredVersions": ["1.0"]}""")
        server = startStubServer(data)
        snackbarShows(launch(), "This version of the app is no longer supported. Please update it.")
    }

    @Test
    fun aRetiredVersionIsToldSoByTheAdsAndByAnAdsItems() {
        // Every request under /flyerkit/ gets status 406 with X-ErrorReason X-EOL. A response
        // length of -1 tells HttpServer to send no body.
        val retired = HttpServer.create(java.net.InetSocketAddress(stubserver.StubServer.DEFAULT_PORT), 0)
        retired.createContext("/flyerkit/") { exchange ->
            exchange.responseHeaders.add("X-ErrorReason", "X-EOL")
            exchange.sendResponseHeaders(406, -1)
            exchange.close()
        }
        retired.start()
        // Kept in server so that stopServer frees the port after this test as well.
        server = retired
        selectStore("00101")
        val told = "This version of the app is no longer supported. Please update it."
        snackbarShows(launch(), told)

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The ad is built in the test, so the detail screen gets the same 406 answer when it asks
        // the server.
        val ad = WeeklyAd(5001L, "Weekly Ad", java.util.Date(), java.util.Date(), "")
        snackbarShows(
            Robolectric.buildActivity(AdDetailActivity::class.java, AdDetailActivity.buildIntent(app, ad)).setup().visible().get(), told)
    }

    @Test
    fun theBannerOpensTheStoreLocatorThatComesBackHereOrTheStoreDetails() {
        server = startStubServer()
        selectStore("00101")
        val activity = launch()
        // The banner's links are clicked only once its street address has loaded.
        idleUntil { activity.findViewById<TextView>(com.dormerex.mobile.R.id.my_store_banner_street_address)?.text?.isNotEmpty() == true }

        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.my_store_banner_change_store_clickable_layout).performClick()
        // Runs the main looper's queued tasks so that the click's work has started the next
        // activity before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val locator = shadowOf(activity).nextStartedActivity
        assertEquals(StoreLocatorActivity::class.java.name, locator.component!!.className)
        // The locator receives an Intent under "store_locator_change_store_intent" that points
        // back at WeeklyAdActivity.
        val back = locator.getParcelableExtra<Intent>("store_locator_change_store_intent")!!
        assertEquals(WeeklyAdActivity::class.java.name, back.component!!.className)

        activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.my_store_banner_my_store_clickable_layout).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Robolectric's nextStartedActivity removes each intent as it is read, so the locator
        // intent taken above is no longer first and this one is the store details.
        assertEquals(StoreDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewStoreChangesTheBannerAndTheAdsShown() {
        server = startStubServer()
        selectStore("00101")
        val activity = launch()
        val pager = activity.findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        val street = activity.findViewById<TextView>(com.dormerex.mobile.R.id.my_store_banner_street_address)
        // Store 00101 gives two ads and a street beginning "1200 River Rd". startsWith allows more
        // text after the street.
        idleUntil { pager.adapter?.count == 2 && street.text.startsWith("1200 River Rd") }

        selectStore("00613")
        // After the switch to 00613, the same views must change to one ad and "1900 N Knoxville
        // Ave" without a new activity.
        idleUntil { pager.adapter?.count == 1 && street.text.startsWith("1900 N Knoxville Ave") }
    }

    @Test
    fun theRateAppPromptOpensTheStorePage() {
        server = startStubServer()
        val activity = launch()
        activity.navigator.promptToRateApp(activity)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AlertDialog
        // Only the texts beginning "Rate" or "Enjoying" are kept, which drops the button labels.
        // The title must come before the message.
        assertEquals(listOf("Rate the app", "Enjoying the app? Please take a moment to rate it."),
            com.dormerex.mobile.testing.texts(dialog.window!!.decorView).filter { it.startsWith("Rate") || it.startsWith("Enjoying") })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals("market://details?id=com.dormerex.mobile", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun withoutAStoreTheBannerAsksForOneAndAStoreWithoutAdsSaysSo() {
        server = startStubServer()
        val activity = launch()
        val screen = activity.window.decorView
        // With no store selected yet, the screen must show the prompt to pick one.
        idleUntil { com.dormerex.mobile.testing.texts(screen).contains("Select a store to see its weekly ads") }
        // Store 00411 is expected to have no ads, which must bring the empty-state message.
        selectStore("00411")
        idleUntil { com.dormerex.mobile.testing.texts(screen).contains("No weekly ads are available for this store.") }
    }

    @Test
    fun theAdsSeenOnceShowFromTheCacheWhenTheServerIsGoneAndAStoreNotSeenGetsTheError() {
        server = startStubServer()
        selectStore("00101")
        val first = Robolectric.buildActivity(WeeklyAdActivity::class.java).setup()
        idleUntil { first.get().findViewById<ViewPager>(R.id.weekly_ad_view_pager).adapter?.count == 2 }
        // The first activity is fully destroyed before the server stops, so the second launch
        // cannot reuse its state and only data kept from the first load can fill the pager.
        first.pause().stop().destroy()
        server!!.stop(0)

        val activity = launch()
        idleUntil { activity.findViewById<ViewPager>(R.id.weekly_ad_view_pager).adapter?.count == 2 }

        selectStore("00613")
        val street = activity.findViewById<TextView>(com.dormerex.mobile.R.id.my_store_banner_street_address)
        val pager = activity.findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        // The never-loaded store 00613 must end with loading finished and zero pages. The street
        // still changes to 00613's address.
        idleUntil { street.text.startsWith("1900 N Knoxville Ave") && !activity.viewModel.isLoading && pager.adapter?.count == 0 }
        // Comparing with true lets a missing snackbar give null and fail the assertion instead of
        // throwing.
        assertEquals(true, activity.findViewById<TextView>(android.support.design.R.id.snackbar_text)?.text?.startsWith("Failed to connect"))
    }

    @Test
    fun theAdOnShowComesBackAfterTheProcessEnds() {
        server = startStubServer()
        selectStore("00101")
        val controller = Robolectric.buildActivity(WeeklyAdActivity::class.java).setup().visible()
        val pager = controller.get().findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        idleUntil { pager.adapter?.count == 2 }
        // The second page is selected so the restart can show whether the page position is
        // restored.
        pager.currentItem = 1

        val restored = com.dormerex.mobile.testing.restartFromSavedState(controller).get().findViewById<ViewPager>(R.id.weekly_ad_view_pager)
        // The pager of the restarted activity must have both ads again and sit on page 1.
        idleUntil { restored.adapter?.count == 2 && restored.currentItem == 1 }
    }

    @Test
    fun whileTheServerIsSlowTheLoadingPanelShows() {
        val slow = HttpServer.create(java.net.InetSocketAddress(stubserver.StubServer.DEFAULT_PORT), 0)
        // Every request is held for five seconds and then closed without any response being sent.
        slow.createContext("/") { exchange -> Thread.sleep(5_000); exchange.close() }
        // Without an executor, HttpServer runs exchanges on its single dispatcher thread, so one
        // sleeping request would hold up all the others.
        slow.executor = java.util.concurrent.Executors.newCachedThreadPool()
        slow.start()
        server = slow
        selectStore("00101")
        val activity = launch()
        val loading = activity.findViewById<TextView>(R.id.weekly_ad_loading_text)
        idleUntil { loading.isShown }
        // While loading, the no-ads view must stay hidden so that a slow answer is not mistaken
        // for an empty store.
        assertFalse(activity.findViewById<android.view.View>(R.id.no_ads_available).isShown)
    }
}
