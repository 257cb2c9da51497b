/*
 * Shows the feedback survey in a WebView whose content follows the view model's feedback state. A
 * Survey loads a URL built from the device size, a referrer string and the view model's store,
 * while an Error loads a local no-network message instead. The fragment listens for view-model
 * property changes only between onResume and onPause. On resume it loads the page itself if
 * nothing is shown yet and loading has finished. The host context must implement
 * FeedbackFragmentHost, which FeedbackActivity does.
 */
package com.dormerex.mobile.feedback.ui

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.core.util.isSmallDevice
import com.dormerex.mobile.R
import com.android.databinding.library.baseAdapters.BR
import com.dormerex.mobile.feedback.FeedbackUrlBuilder
import com.dormerex.mobile.feedback.FeedbackWebviewClient

class FeedbackFragment: BaseFragment() {

    interface FeedbackFragmentHost

    private lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FeedbackFragmentBinding

    private var host: FeedbackFragmentHost? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the attaching context does not implement FeedbackFragmentHost.
        host = context as FeedbackFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container:
        ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = getViewModel(FeedbackViewModel::class)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        binding.vm = viewModel

        // JavaScript is enabled for the survey page, and the cache is cleared each time the view
        // is created, so a fresh copy is fetched.
        binding.feedbackPage.settings.javaScriptEnabled = true
        binding.feedbackPage.clearCache(true)
        binding.feedbackPage.webChromeClient = WebChromeClient()
        binding.feedbackPage.webViewClient = FeedbackWebviewClient()

        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    private fun updateFeedbackPage() {
        val feedback = viewModel.feedback
        // Any other feedback value leaves the WebView unchanged.
        if (feedback is FeedbackViewModel.Feedback.Survey) {
            binding.feedbackPage.loadUrl(buildUrl())
        } else if (feedback is FeedbackViewModel.Feedback.Error) {
            binding.feedbackPage.loadData(
                getString(R.string.no_network_webview_display),
                getString(R.string.no_network_webview_mimetype),
                null
            )
        }
    }

    private fun buildUrl() =
        FeedbackUrlBuilder()
            .withIsFormFactorSmall(context!!.isSmallDevice())
            .withReferrer(getString(R.string.faq_referrer_side_nav))
            .withStore(viewModel.store)
            .build()

    override fun onResume() {
        super.onResume()
        // Registered only while resumed, so the page updates only then. Changes made while paused
        // do not fire this callback, so a page still empty here is loaded once both are known.
        viewModel.addOnPropertyChangedCallback(propertyCallback)
        if (binding.feedbackPage.url == null && !viewModel.isLoading()) updateFeedbackPage()
    }

    override fun onPause() {
        // Removed before super.onPause, mirroring onResume, so no page load is triggered while
        // paused.
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onPause()
    }

    private val propertyCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, propertyId: Int) {
            // property id whose change triggers a page refresh
            if (propertyId == BR.feedback) {
                updateFeedbackPage()
            }
        }
    }

}
