/*
 * Shows the onboarding pages in a ViewPager bound to OnboardingViewModel. On each page change it
 * plays the selected page's Lottie animation, pauses the others and sets the exit label from the
 * selected OnboardingScreen. The attaching context must implement OnboardingFragmentHost, and host
 * is cleared again on detach.
 */
package com.dormerex.mobile.onboarding.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.taltelin.mobile.core.ui.BaseFragment
import com.dormerex.mobile.R

class OnboardingFragment: BaseFragment() {
    private var host: OnboardingFragmentHost? = null

    private lateinit var viewModel: OnboardingViewModel
    private lateinit var binding: OnboardingFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the context is null or does not implement OnboardingFragmentHost.
        host = context as OnboardingFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = getViewModel(OnboardingViewModel::class)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        binding.vm = viewModel

        val viewPager = binding.onboardingViewPager
        viewPager.adapter = OnboardingPagerAdapter(viewPager.context)
        // A limit equal to the page count keeps every page inflated. Without it, findViewById in
        // onPageSelected could miss the animation views of distant pages.
        viewPager.offscreenPageLimit = OnboardingScreen.values().size

        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Relies on the pager position matching the enum ordinal, the same order the
                // adapter uses. Example: position 2 plays onboarding_weekly_ad_animation and
                // pauses the stores and shopping-list animations. RULER_HOME has no animation id
                // and is skipped.
                override fun onPageSelected(position: Int) {
                    OnboardingScreen.values().forEach {
                        it.lottieResId?.let { resId ->
                            viewPager.findViewById<LottieAnimationView>(resId)?.let { animationView ->
                                when (it.ordinal == position) {
                                    true -> animationView.playAnimation()
                                    false -> animationView.pauseAnimation()
                                }
                            }
                        }
                    }

                    // Example: position 3 (RULER_SHOPPING_LIST) shows lbl_continue, and every
                    // earlier page shows lbl_skip.
                    binding.onboardingExitLabel.text = getString(OnboardingScreen.values()[position].exitTextRes)
                }
            }
        )

        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding here releases the binding's hold on the view model and views once the view is
        // gone.
        binding.unbind()
        super.onDestroyView()
    }

    interface OnboardingFragmentHost
}
