/*
 * Supplies one tab page per StoreLocatorViewTab value, in enum order, with a fresh fragment and an
 * upper-cased title for each.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class StoreLocatorPagerAdapter(
    private val context: Context?,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // The position indexes directly into the enum values, so the tab order follows the enum's
        // declaration order.
        return StoreLocatorViewTab.values()[position].fragmentBuilder.invoke()
    }

    override fun getCount() =
        StoreLocatorViewTab.values().size

    /**
     * A null context throws here.
     */
    override fun getPageTitle(position: Int) = context!!.getString(
        StoreLocatorViewTab.values()[position].tabTitleResId
    ).toUpperCase()

}
