package com.taltelin.mobile.weeklyad.ui

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd

/**
 * Pager adapter to load each item of the carousel.
 *
 * @param context A [Context] from which to build views and retrieve resources.
 * @param weeklyAdList The list of [WeeklyAd]
 * @param listener A [WeeklyAdCarouselListener]
 *
 */
class WeeklyAdCarouselPagerAdapter(
        private val context: Context,
        private val weeklyAdList: List<WeeklyAd>,
        private val listener: WeeklyAdCarouselListener) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view === obj
    }

    override fun getCount(): Int {
        return weeklyAdList.size
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_weekly_ad, container, false)
        // The position is captured when the page is created, so clicks report the index it was
        // built for.
        view.setOnClickListener { listener.onPageClicked(position) }
        val item = view.findViewById<ImageView>(R.id.item_weekly_ad_image)
        // position is always below getCount, so indexing weeklyAdList stays in range.
        Glide.with(item).load(weeklyAdList[position].imageUrl).into(item)
        addWeeklyAdItemMargins(item)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view returned by instantiateItem for this position.
        container.removeView(obj as View)
    }
}
