/*
 * Supplies one pager page per OnboardingScreen. Each page inflates that screen's layout into the
 * container and is removed again on destroy. The inflated view itself serves as the page key.
 */
package com.dormerex.mobile.onboarding.ui

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class OnboardingPagerAdapter(
    private val context: Context
) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated view as the key
        // object.
        return view === obj
    }

    override fun getCount() = OnboardingScreen.values().size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflates with attachToRoot false and then adds the view explicitly, because PagerAdapter
        // expects the adapter to add the page to the container.
        val view = LayoutInflater
            .from(container.context)
            .inflate(OnboardingScreen.values()[position].screenLayout, container, false)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
