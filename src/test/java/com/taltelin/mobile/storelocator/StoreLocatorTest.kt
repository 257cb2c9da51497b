/*
 * Exercises StoreLocatorActivity and StoreDetailActivity under Robolectric against the HTTP server
 * returned by startStubServer. The device position comes from the shadow LocationManager after the
 * location permission has been granted. Each test starts the server and, where needed, sets the
 * location before building the activity, because the first load reads both. Tests cover the
 * grouped store list with distances, map markers and info windows, text search, denied location,
 * setting a store as mine with and without a screen to return to, and restoring results from saved
 * state. stopServer runs after each test to stop whichever server the test left in the field.
 */
package com.taltelin.mobile.storelocator

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.dormerex.mobile.testing.idleUntil
import com.dormerex.mobile.testing.rowWithText
import com.dormerex.mobile.testing.startStubServer
import com.dormerex.mobile.testing.texts
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.sun.net.httpserver.HttpServer
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity
import com.taltelin.mobile.storelocator.ui.storelocator.SimilarAddressesPromptFragment
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorMapFragment
import android.os.Looper.getMainLooper
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {

    /**
     * Set by each test to the server it starts. It is nullable so stopServer can run even if a
     * test failed before starting one.
     */
    private var server: HttpServer? = null

    @After
    fun stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still in progress.
        server?.stop(0)
    }

    /**
     * Grants the permission first and then simulates a GPS fix, so the locator finds both a
     * permission and a last known location.
     */
    private fun locateDevice(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // The fix gets the current time as its timestamp.
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun storeDetailsDialTheStoreShowItsAddressOnAMapAndSetAsMyStoreReturnsToTheAskingScreen() {
        server = startStubServer()
        locateDevice(40.69, -89.59)
        // This intent is handed to the locator as the screen to return to, and it is checked again
        // after set as my store.
        val backTo = WeeklyAdActivity.buildIntent(RuntimeEnvironment.getApplication())
        val locator = Robolectric.buildActivity(StoreLocatorActivity::class.java,
            StoreLocatorActivity.buildIntent(RuntimeEnvironment.getApplication(), backTo)).setup().visible().get()
        val list = locator.findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        idleUntil { texts(list).contains("Peoria, IL | NORTHPOINT") }
        val row = rowWithText(list, "Peoria, IL | NORTHPOINT")
        row.performClick()

        // The row click starts the detail activity, which is built here from the intent the
        // locator started.
        val details = Robolectric.buildActivity(StoreDetailActivity::class.java, shadowOf(locator).nextStartedActivity).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("Peoria, IL | NORTHPOINT", details.findViewById<TextView>(com.dormerex.mobile.R.id.store_detail_display_name).text.toString())
        val shown = texts(details.window.decorView)
        // The address is shown as street and city on two lines, joined by a newline.
        assertEquals(true, shown.containsAll(listOf("1900 N Knoxville Ave\nPeoria, IL 61603", "(309) 555-0613", "Deli", "Pharmacy")))
        assertEquals(true, shown.any { it.startsWith("Open until") })
        details.findViewById<TextView>(com.dormerex.mobile.R.id.store_detail_phone_number).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(android.content.Intent.ACTION_DIAL, shadowOf(details).nextStartedActivity.action)
        details.findViewById<TextView>(com.dormerex.mobile.R.id.store_detail_address).performClick()
        shadowOf(getMainLooper()).idle()
        // Uri.schemeSpecificPart is decoded, so the spaces in the query compare as plain spaces.
        assertEquals("geo:0,0?q=1900 N Knoxville Ave, Peoria, IL 61603", shadowOf(details).nextStartedActivity.data!!.let { it.scheme + ":" + it.schemeSpecificPart })
        details.findViewById<TextView>(com.dormerex.mobile.R.id.store_detail_set_as_my_store_button).performClick()
        shadowOf(getMainLooper()).idle()

        assertEquals(true, details.isFinishing)
        assertEquals(WeeklyAdActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // Reads the saved store back through the repository. The cast fails the test if no store
        // was saved.
        val saved = MyStoreRepository(RuntimeEnvironment.getApplication()).myStore.blockingFirst()
        assertEquals("00613", (saved as MyStoreRepository.MyStore.SelectedStore).store.storeNumber)
    }

    @Test
    fun startsAtTheDeviceLocationWithTheStoresNearIt() {
        server = startStubServer()
        locateDevice(40.69, -89.59)
        val activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        // The wait ends on the family store row, so both sections have loaded before the rows are
        // read.
        idleUntil { texts(list).contains("Peoria, IL | FAMILY MARKET PEORIA") }
        val rows = texts(list)
        // our stores first, then the family stores, each with its distance from the device
        assertEquals(listOf("Our stores", "Peoria, IL | NORTHPOINT", "1900 N Knoxville Ave", "1.5 mi."), rows.take(4))
        // dropWhile skips everything up to the Family stores header, so the four texts are that
        // header and its first row.
        assertEquals(listOf("Family stores", "Peoria, IL | FAMILY MARKET PEORIA", "500 Main St", "0.3 mi."),
            rows.dropWhile { it != "Family stores" }.take(4))

        val map = map(activity)
        // single fails unless exactly one marker has this snippet.
        val family = map.markers.single { it.snippet == "500 Main St" }
        assertEquals(BitmapDescriptorFactory.HUE_AZURE, family.hue)
    }

    /** The stand-in map of the locator's map tab. */
    private fun map(activity: StoreLocatorActivity): GoogleMap {
        // The map fragment is a child of a top-level fragment, so child fragment managers are
        // searched, and single requires exactly one.
        val mapFragment = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<StoreLocatorMapFragment>().single()
        // Reads the private field named map by reflection. Renaming that field breaks this helper.
        return mapFragment.javaClass.getDeclaredField("map").apply { isAccessible = true }.get(mapFragment) as GoogleMap
    }

    private fun search(activity: StoreLocatorActivity, text: String) {
        // The action view must be expanded before setQuery, and passing true to setQuery submits
        // the query.
        val item = activity.findViewById<android.support.v7.widget.Toolbar>(com.dormerex.mobile.R.id.toolbar).menu.findItem(com.dormerex.mobile.R.id.menu_store_locator_search)
        item.expandActionView()
        (item.actionView as android.support.v7.widget.SearchView).setQuery(text, true)
    }

    @Test
    fun searchingByTextMovesToOnePlaceOrAsksWhichOfSeveral() {
        server = startStubServer()
        val activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible().get()
        val list = activity.findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        // No location is set here, so this idle pass only lets the initial load settle before
        // searching.
        shadowOf(getMainLooper()).idle()

        search(activity, "decatur")
        // One matching place moves the list there: the header, then the Decatur store first.
        idleUntil { texts(list).take(2) == listOf("Our stores", "Decatur, IL | LAKESHORE") }

        search(activity, "springfield")
        // Several matching places open the prompt fragment. clickOnItem(0) picks the first place
        // listed.
        idleUntil { activity.supportFragmentManager.fragments.any { it is SimilarAddressesPromptFragment } }
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // getOrNull returns null until a second text exists, so the wait does not throw while the
        // list is empty.
        idleUntil { texts(list).getOrNull(1)?.startsWith("Springfield, IL") == true }

        search(activity, "atlantis")
        idleUntil { texts(activity.window.decorView).contains("No stores were found for this search.") }
        // Store rows contain " | ", so this checks that no store rows remain and that the map
        // markers were cleared too.
        assertEquals(false, texts(list).any { it.contains(" | ") })
        assertEquals(0, map(activity).markers.size)
    }

    @Test
    fun deniedLocationSaysSoAndStoresNearMeFindsTheDeviceOnceAllowed() {
        server = startStubServer()
        val activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible().get()
        // The activity asks for location on start. The test answers that request with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idleUntil { texts(activity.window.decorView).contains("Location services are not available.") }

        locateDevice(40.69, -89.59)
        // Once a location exists, the stores near me menu item searches around the device.
        activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(com.dormerex.mobile.R.id.menu_store_locator_stores_near_me))
        val list = activity.findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        idleUntil { texts(list).contains("Peoria, IL | NORTHPOINT") }
    }

    @Test
    fun aMarkersInfoWindowShowsItsStoreAndOpensItsDetails() {
        server = startStubServer()
        locateDevice(40.69, -89.59)
        val activity = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible().get()
        val map = map(activity)
        // Markers arrive asynchronously, so the test waits for this one before showing its info
        // window.
        idleUntil { map.markers.any { it.snippet == "1900 N Knoxville Ave" } }
        map.markers.single { it.snippet == "1900 N Knoxville Ave" }.showInfoWindow()
        val window = activity.findViewById<android.view.View>(com.dormerex.mobile.R.id.store_locator_map_info_window_layout)
        assertEquals(listOf("Peoria, IL | NORTHPOINT", "1900 N Knoxville Ave"), texts(window))
        // A click on the info window opens the store's details.
        window.performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(StoreDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun setAsMyStoreFromTheLocatorAloneMarksTheStoreAsMineThere() {
        server = startStubServer()
        locateDevice(40.69, -89.59)
        val locator = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible().get()
        val list = locator.findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        idleUntil { texts(list).contains("Peoria, IL | NORTHPOINT") }
        // The row and its indicator are looked up again on each call, because the list is rebound
        // after returning from details.
        val row = { rowWithText(list, "Peoria, IL | NORTHPOINT") }
        val indicator = { row().findViewById<android.view.View>(com.dormerex.mobile.R.id.my_store_indicator) }
        // The indicator starts hidden because no store is mine yet.
        assertEquals(android.view.View.GONE, indicator().visibility)
        row().performClick()

        val details = Robolectric.buildActivity(StoreDetailActivity::class.java, shadowOf(locator).nextStartedActivity).setup().visible().get()
        shadowOf(getMainLooper()).idle()
        details.findViewById<TextView>(com.dormerex.mobile.R.id.store_detail_set_as_my_store_button).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(true, details.isFinishing)
        // The locator was opened without a screen to return to, so the detail only finishes and
        // starts nothing.
        assertEquals(null, shadowOf(details).nextStartedActivity)
        idleUntil { indicator().visibility == android.view.View.VISIBLE }
    }

    @Test
    fun theStoresFoundComeBackFromTheSavedStateAfterTheProcessEnds() {
        server = startStubServer()
        locateDevice(40.69, -89.59)
        // The controller is kept so the activity can be restarted from its saved state.
        val controller = Robolectric.buildActivity(StoreLocatorActivity::class.java).setup().visible()
        idleUntil { texts(controller.get().findViewById(com.dormerex.mobile.R.id.stores)).contains("Peoria, IL | NORTHPOINT") }
        // With the server stopped, the restarted screen can only show these stores from its saved
        // state.
        server!!.stop(0)

        val list = com.dormerex.mobile.testing.restartFromSavedState(controller).get().findViewById<RecyclerView>(com.dormerex.mobile.R.id.stores)
        idleUntil { texts(list).contains("Peoria, IL | NORTHPOINT") && texts(list).contains("Peoria, IL | FAMILY MARKET PEORIA") }
    }
}
