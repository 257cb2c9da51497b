/*
 * Hosts the onboarding flow. onCreate injects dependencies, gets OnboardingViewModel, restores its
 * state, binds it to the layout and observes its navigation. An Exit event opens the main screen
 * with a weekly-ad intent and finishes this activity. saveState and onResume are forwarded to the
 * view model from the matching lifecycle callbacks.
 */
package com.dormerex.mobile.onboarding.ui

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import com.dormerex.mobile.AppNavigator
import com.dormerex.mobile.R
import com.dormerex.mobile.onboarding.OnboardingComponent
import javax.inject.Inject

class OnboardingActivity : BaseActivity<OnboardingComponent>(), OnboardingFragment.OnboardingFragmentHost {
    @Inject
    lateinit var appNavigator: AppNavigator

    lateinit var viewModel: OnboardingViewModel

    private lateinit var binding: OnboardingActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so appNavigator is set before any later code in
        // onCreate or the navigation observer can use it.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(OnboardingViewModel::class)
        // savedInstanceState is null on a first launch and holds the saved view model state after
        // recreation.
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboarding)
        binding.vm = viewModel
        // Applies vm to the views right away rather than waiting for the next frame.
        binding.executePendingBindings()
        viewModel.navigation.observe(this, Observer {
            // Only Exit is acted on. Any other navigation value is ignored.
            when (it) {
                is OnboardingViewModel.Navigation.Exit -> {
                    navigateToMainScreen()
                }
                else -> {}
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun navigateToMainScreen() {
        appNavigator.navigateToMainScreen(this, WeeklyAdActivity.buildIntent(this, true))
        // Finishing removes onboarding from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

    companion object {

        /**
         * Plain explicit intent with no extras.
         */
        fun buildIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }
}
