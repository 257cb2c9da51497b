/*
 * Builds the detail pager's pages from the AdDetailViewTab enum, with one page per constant in
 * declaration order. Each page's fragment comes from the constant's fragmentBuilder, and its title
 * comes from tabTitleResId, upper-cased.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

/**
 * Describes the views shown in the weekly ad detail view.
 */
class AdDetailPagerAdapter(private val context: Context?,
                           fm: FragmentManager)
    : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // the builder may run again after one is destroyed.
        return AdDetailViewTab.values()[position].fragmentBuilder.invoke()
    }

    override fun getCount(): Int = AdDetailViewTab.values().size

    override fun getPageTitle(position: Int): CharSequence {
        // Throws if the adapter was built with a null context; toUpperCase uses the default
        // locale.
        return context!!
                .getString(AdDetailViewTab.values()[position].tabTitleResId)
                .toUpperCase()
    }
}
