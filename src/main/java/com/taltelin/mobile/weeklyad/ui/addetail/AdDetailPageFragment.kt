/*
 * Shows the flyer for the view model's fenrolorAd in a FlyerView, with an error message while
 * loading fails. The flyer listener only toggles that message: a load error makes it visible and a
 * successful load hides it. Taps, scrolls and loading progress are ignored. The view model is
 * observed only from onResume to onPause. onResume also pushes the current ad when the flyer holds
 * a different id. Every load goes through displayFenrolorAd, which passes the ad's id and settings
 * to setFlyerId.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrolor.flyerkit.FlyerView
import com.fenrolor.flyerkit.FlyerView.FlyerViewListener
import com.fenrolor.flyerkit.FlyerView.TapAnnotation
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.weeklyad.BR
import com.taltelin.mobile.weeklyad.FenrolorAd
import com.taltelin.mobile.weeklyad.R

/**
 * View the Fenrolor flyer associated with an ad.
 */
class AdDetailPageFragment : BaseFragment() {
    private var host: AdDetailPageFragmentHost? = null
    private lateinit var viewModel: AdDetailViewModel
    private lateinit var binding: AdDetailPageFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws unless the attaching context implements AdDetailPageFragmentHost.
        host = context as AdDetailPageFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Assigned before inflation because the binding, onResume and propertyCallback all read
        // it.
        viewModel = getViewModel(AdDetailViewModel::class)
        binding = DataBindingUtil.inflate<AdDetailPageFragmentBinding>(
                inflater, R.layout.fragment_ad_detail_page, container,false
        ).apply {
            vm = viewModel
            weeklyAdFlyer.highlightAnnotations = null
            weeklyAdFlyer.setFlyerViewListener(object: FlyerViewListener {
                // Single taps, double taps and long presses on the flyer do nothing.
                override fun onSingleTap(
                        flyerView: FlyerView,
                        tapAnnotation: TapAnnotation?,
                        x: Int,
                        y: Int
                ) {
                }

                override fun onDoubleTap(
                        flyerView: FlyerView?,
                        tapAnnotation: TapAnnotation?,
                        x: Int,
                        y: Int
                ) {
                }

                override fun onLongPress(
                        flyerView: FlyerView?,
                        tapAnnotation: TapAnnotation?,
                        x: Int,
                        y: Int
                ) {
                }

                override fun onFlyerLoadError(
                        view: FlyerView?,
                        e: Exception?
                ) {
                    // A later flyer that loads hides the message again.
                    adDetailPageViewErrorMsg.visibility =  View.VISIBLE
                }

                override fun onScroll(flyerView: FlyerView?) {}
                override fun onFlyerLoaded(flyerView: FlyerView) {
                    adDetailPageViewErrorMsg.visibility = View.GONE
                }
                override fun onFlyerLoading(view: FlyerView?) {}
            })
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, and it reacts only to changes. A fenrolorAd set before
        // onResume (a new view, or a change while paused) is shown here unless the flyer has it.
        viewModel.addOnPropertyChangedCallback(propertyCallback)
        // For example, if the flyer already has id 7 and fenrolorAd.weeklyAdId is 7, nothing
        // reloads; if it is 8, setFlyerId is called with the new ad.
        viewModel.fenrolorAd?.takeIf { it.weeklyAdId != binding.weeklyAdFlyer.flyerId }?.let { displayFenrolorAd(it) }
    }

    override fun onPause() {
        // Paired with the add in onResume, so each resume registers the callback exactly once and
        // no flyer loads are started while paused.
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onPause()
    }

    /**
     * Initialized when the fragment is constructed, so the same instance is added and removed on
     * every resume and pause.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Other properties are ignored. A null fenrolorAd leaves the flyer showing whatever it
            // last loaded.
            if (propertyId == BR.fenrolorAd) {
                viewModel.fenrolorAd?.let { displayFenrolorAd(it) }
            }
        }
    }

    /**
     * The flyer's current id is compared with weeklyAdId in onResume, so the id passed here
     * decides whether a later resume reloads.
     */
    private fun displayFenrolorAd(ad: FenrolorAd) {
        binding.weeklyAdFlyer.setFlyerId(
                ad.weeklyAdId,
                ad.settings.accessToken,
                ad.settings.baseUrl,
                ad.settings.versionCode
        )
    }

    interface AdDetailPageFragmentHost
}
