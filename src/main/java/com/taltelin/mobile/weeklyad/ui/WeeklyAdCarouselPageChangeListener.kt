package com.taltelin.mobile.weeklyad.ui

import android.support.v4.view.ViewPager

/**
 * Tells the carousel's listener which page has become the focused one.
 */
class WeeklyAdCarouselPageChangeListener(
    private val listener: WeeklyAdCarouselListener
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        listener.onPageChanged(position)
    }
}
