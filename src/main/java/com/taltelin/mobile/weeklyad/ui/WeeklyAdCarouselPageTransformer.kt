package com.taltelin.mobile.weeklyad.ui

import android.support.v4.view.ViewPager
import android.view.View

private const val MIN_SCALE = 0.9f
private const val MAX_SCALE = 1.0f

private const val MIN_ALPHA = 0.5f
private const val MAX_ALPHA = 1.0f

/**
 * Takes care of the show/hide behavior of the weekly ad carousel
 */
class WeeklyAdCarouselPageTransformer :ViewPager.PageTransformer{

    override fun transformPage(page: View, position:Float) {
        // Position is in page widths from the centre, so only the centred page and its immediate
        // neighbours are transformed.
        if (position >= -1 && position <= 1) {
            // a [0, 1] value determining to what extent the page has scrolled off its center point
            val positionAmount = Math.abs(position)
            // the scaled factor used to adjust the zoom on the current page
            val scaleFactor = 1 - positionAmount
            // applies a minimum value cap to the scale factor
            val scale = Math.max(MIN_SCALE, scaleFactor)

            // Half the size lost by scaling; at scale 0.9 a 1000px-tall page loses 50px top and
            // bottom.
            val scaledHeightDistance = page.height * (1 - scale) / 2
            val scaledWidthDistance = page.width * (1 - scale) / 2

            // a negative position shifts the page right, otherwise it is shifted left
            if (position < 0) {
                page.translationX = scaledWidthDistance - scaledHeightDistance / 2
            } else {
                page.translationX = -scaledWidthDistance + scaledHeightDistance / 2
            }
            // Scale stays within [0.9, 1], so alpha runs from 0.5 to 1; position 0.05 gives scale
            // 0.95 and alpha 0.75.
            page.scaleX = scale
            page.scaleY = scale
            // maps the scale range onto the alpha range
            page.alpha = (scale - MIN_SCALE) / (MAX_SCALE - MIN_SCALE) * (MAX_ALPHA - MIN_ALPHA) + MIN_ALPHA
        } else {
            // Only alpha is reset here; scale and translation keep their last values.
            page.alpha = 0f
        }
    }
}
