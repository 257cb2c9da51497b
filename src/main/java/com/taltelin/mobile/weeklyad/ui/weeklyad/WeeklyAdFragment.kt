/*
 * Shows the weekly ad carousel and the selected ad's date range, using the WeeklyAdViewModel.
 * While resumed, it listens for the view model's weeklyAds property and rebuilds the carousel when
 * it changes. Page clicks and page changes from the carousel go back to the view model, which
 * keeps the selected page in its state.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad

import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.databinding.library.baseAdapters.BR
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.core.util.format.reformatDateToPattern
import com.taltelin.mobile.core.util.format.toFormattedString
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.ui.WeeklyAdCarouselListener
import com.taltelin.mobile.weeklyad.ui.initWeeklyAdCarousel

/**
 * The weekly ad main screen's content: the my-store banner and the carousel of the store's ads
 * with the selected ad's dates.
 */
class WeeklyAdFragment : BaseFragment(), WeeklyAdCarouselListener {

    private lateinit var binding: WeeklyAdFragmentBinding
    private lateinit var viewModel: WeeklyAdViewModel

    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == BR.weeklyAds) {
                showWeeklyAds()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = getViewModel(WeeklyAdViewModel::class)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_ad, container, false)
        binding.vm = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Changes made while paused were not heard, so the carousel is rebuilt once here. The
        // callback is registered afterwards.
        showWeeklyAds()
        viewModel.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun onPause() {
        // This pairs with the registration in onResume, so while paused no property change
        // rebuilds the carousel.
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onPause()
    }

    private fun showWeeklyAds() {
        // The selected page from state is passed in, so a rebuilt carousel reopens on the page
        // last viewed.
        binding.weeklyAdViewPager.initWeeklyAdCarousel(viewModel.weeklyAds, viewModel.state.selectedPage, this)
    }

    override fun onPageClicked(index: Int) {
        viewModel.onPageClicked(index)
    }

    override fun onPageChanged(index: Int) {
        viewModel.onPageChanged(index)
        // getOrNull turns an index past the list into null; for example, index 3 with two ads
        // clears the dates text instead of throwing.
        val ad = viewModel.weeklyAds.getOrNull(index)
        binding.weeklyAdSelectorEffectiveDates.text = ad?.let {
            // Both dates go from yyyy-MM-dd text to a display pattern. The start date drops the
            // year and the end date keeps it. context!! throws if the fragment is no longer
            // attached.
            getString(
                R.string.format_weekly_ad_effective_dates,
                it.startDate.toFormattedString().reformatDateToPattern(context!!, "yyyy-MM-dd", "MMMM d"),
                it.endDate.toFormattedString().reformatDateToPattern(context!!, "yyyy-MM-dd", "MMMM d, yyyy")
            )
        }
    }
}
