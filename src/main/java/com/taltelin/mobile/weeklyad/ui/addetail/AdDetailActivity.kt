/*
 * Shows the detail screen for one weekly ad, which arrives as a parcelable extra. onCreate injects
 * dependencies, restores state into an AdDetailViewModel and gives it the ad, binds the layout to
 * it, and titles the toolbar with the ad's dates. It then observes the view model's snackbar and
 * navigation LiveData. Each navigation event becomes an intent, which is either handed to the
 * injected navigator or started directly. Saved-state and resume callbacks are passed on to the
 * view model.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.core.util.format.reformatDateToPattern
import com.taltelin.mobile.core.util.format.toFormattedString
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.WeeklyAdComponent
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import javax.inject.Inject

class AdDetailActivity :
        BaseActivity<WeeklyAdComponent>(),
        AdDetailFragment.AdDetailFragmentHost,
        AdDetailListFragment.AdDetailListFragmentHost,
        AdDetailPageFragment.AdDetailPageFragmentHost {

    /** Handles navigation from this activity */
    @Inject
    lateinit var navigator: WeeklyAdNavigator

    lateinit var viewModel: AdDetailViewModel

    private lateinit var binding: AdDetailActivityBinding

    companion object {
        /**
         * Builds an [Intent] that starts [AdDetailActivity]
         *
         * @param context Current [Context].
         * @param ad The [WeeklyAd] to show.
         */
        fun buildIntent(context: Context, ad: WeeklyAd): Intent {
            val bundle = Bundle()
            // This key must match the one read back in onCreate, or the ad cannot be recovered.
            bundle.putParcelable("ad_detail_parcelable_ad", ad)

            val intent = Intent(context, AdDetailActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator is set before any later step of
        // onCreate can use it.
        this.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        this.viewModel = this.getViewModel(AdDetailViewModel::class)
        // State is restored before the ad is set, so setWeeklyAdIfNeeded sees any restored state
        // first.
        this.viewModel.restoreState(savedInstanceState)

        // Reads the ad that buildIntent stored and casts it to WeeklyAd.
        val ad = this.intent.extras.get("ad_detail_parcelable_ad") as WeeklyAd
        this.viewModel.setWeeklyAdIfNeeded(ad=ad)

        this.binding = DataBindingUtil.setContentView<AdDetailActivityBinding>(this, R.layout.activity_ad_detail)
        this.binding.vm = this.viewModel
        // Applies the view model binding right away instead of waiting for the next frame.
        this.binding.executePendingBindings()

        setSupportActionBar(this.binding.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            // Both dates are parsed as "yyyy-MM-dd". The start date is shown as "MMMM d", without
            // a year, and the end date as "MMMM d, yyyy", with the year.
            actionBar.title = getString(R.string.format_weekly_ad_effective_dates,
                    ad.startDate.toFormattedString().reformatDateToPattern(this, "yyyy-MM-dd", "MMMM d"),
                    ad.endDate.toFormattedString().reformatDateToPattern(this, "yyyy-MM-dd", "MMMM d, yyyy"))
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Shows the view model's snackbar messages anchored to the root view of this layout.
        val snackbarObserver = PrioritySnackbarLiveDataObserver(this,
                this.binding.root)
        snackbarObserver.observe(this.viewModel.snackbarMessage)

        this.viewModel.navigation.observe(this, Observer { viewModelNavigation ->
            when (viewModelNavigation) {
                is AdDetailViewModel.Navigation.StoreLocator -> {
                    val intent = WeeklyAdActivity.buildIntent(this)
                    // CLEAR_TOP means that if WeeklyAdActivity is already in the task, the
                    // activities above it, including this one, are closed instead of a new copy
                    // being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    this.navigator.navigateToStoreLocator(this, intent)
                }
                is AdDetailViewModel.Navigation.MyStoreDetails -> this.navigator.navigateToStoreDetails(this,
                        viewModelNavigation.store)
                is AdDetailViewModel.Navigation.ProductDetails -> {
                    // Product details are started directly, without going through the navigator.
                    val intent = ProductDetailActivity.buildIntent(this,
                            viewModelNavigation.item.toProductDetail())
                    this.startActivity(intent)
                }
                else -> {}
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its state into the same bundle that restoreState reads in
        // onCreate.
        this.viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        this.viewModel.onResume()
    }
}
