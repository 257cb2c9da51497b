package com.taltelin.mobile.weeklyad.ui

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.ImageView
import android.widget.RelativeLayout
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd

/**
 * Initializes this [ViewPager] into a carousel of weekly ad pages.
 *
 * @param weeklyAds The weekly ads to display.
 * @param selectedPage The page number to be displayed in the carousel on initialization.
 * @param listener A [WeeklyAdCarouselListener] for carousel callbacks.
 */
fun ViewPager.initWeeklyAdCarousel(weeklyAds: List<WeeklyAd>, selectedPage: Int, listener: WeeklyAdCarouselListener) {
    // The adapter is set before currentItem, because ViewPager clamps the requested item to the
    // adapter's count.
    this.adapter = WeeklyAdCarouselPagerAdapter(this.context, weeklyAds, listener)
    this.addOnPageChangeListener(WeeklyAdCarouselPageChangeListener(listener))
    // Pages are drawn from last to first, which decides which neighbour lies on top where the
    // negative margin makes pages overlap.
    this.setPageTransformer(true, WeeklyAdCarouselPageTransformer())
    this.currentItem = selectedPage
    // The listener is told of the starting page directly rather than relying on the page-change
    // listener to report it.
    listener.onPageChanged(selectedPage)

    //keeps off-screen pages around
    this.offscreenPageLimit = 4

    // This margin is negative, so neighbouring pages slide under the centred one and their edges
    // stay visible.
    this.pageMargin = getWeeklyAdCarouselPageMargin(this.context)
}

/**
 * The fixed space between each page of the carousel. The value is negative, so neighbouring
 * pages are drawn closer together.
 */
private fun getWeeklyAdCarouselPageMargin(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    val pageMargin = convertDpToPx(74, displayMetrics).toFloat()
    // At density 2.0, 74dp is 148px and 148 * 1.1 = 162.8, which truncates to a margin of -162.
    return -(pageMargin * 1.1f).toInt()
}

/**
 * Adds the horizontal and vertical margins to a weekly ad item.
 *
 * @param item The weekly ad item to add margins to.
 */
internal fun addWeeklyAdItemMargins(item: ImageView) {
    val displayMetrics = item.resources.displayMetrics
    val weeklyAdLayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    )
    weeklyAdLayoutParams.setMargins(
        convertDpToPx(50, displayMetrics),
        convertDpToPx(16, displayMetrics),
        convertDpToPx(50, displayMetrics),
        convertDpToPx(16, displayMetrics)
    )
    item.layoutParams = weeklyAdLayoutParams
}

/**
 * Converts density-independent pixels to actual pixels
 *
 * @param dps The density-independent value to convert to actual pixels.
 * @param displayMetrics Display metrics of the current device.
 */
private fun convertDpToPx(dps: Int, displayMetrics: DisplayMetrics): Int {
    // The result is rounded to the nearest pixel; at density 1.5, 50dp gives 75px and 16dp gives
    // 24px.
    return Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dps.toFloat(),
            displayMetrics
        )
    )
}
