package com.taltelin.mobile.weeklyad.ui

/**
 * Callback for a weekly ad carousel.
 */
interface WeeklyAdCarouselListener {

    /**
     * Called when an item in the weekly ad carousel is clicked.
     *
     * @param index The index of the item in the carousel that was clicked.
     */
    fun onPageClicked(index: Int)

    /**
     * Called when a new item has become the focus of the carousel.
     *
     * @param index The index of the item that has become focused.
     */
    fun onPageChanged(index: Int)
}
