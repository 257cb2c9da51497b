/*
 * Pairs each store locator tab with its title string resource and a factory lambda that creates a
 * new fragment each time it is called.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.support.v4.app.Fragment

import com.taltelin.mobile.storelocator.R

/**
 * Store Locator Segmented View Switcher Tabs
 *
 */
internal enum class StoreLocatorViewTab(val tabTitleResId: Int, val fragmentBuilder: () -> Fragment) {
    /**
     * Declared first, so values() and ordinal put the map tab before the list tab.
     */
    MAP(
            tabTitleResId = R.string.lbl_map_view,
            fragmentBuilder = { StoreLocatorMapFragment() }
    ),
    LIST(
            tabTitleResId = R.string.lbl_list_view,
            fragmentBuilder = { StoreLocatorListFragment() }
    )
}
