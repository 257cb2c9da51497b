/*
 * Launch activity that picks the app's first screen. It gets injected, obtains a StartupViewModel
 * through the injected factory, listens for its navigation event, forwards Onboarding or
 * MainScreen to AppNavigator, and then finishes itself. Order in onCreate matters: injection must
 * happen before the factory is used, and the observer is attached before onResume is called on the
 * view model.
 */
package com.dormerex.mobile.startup.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import com.taltelin.mobile.core.app.BaseApplication
import com.dormerex.mobile.AppNavigator
import com.dormerex.mobile.startup.StartupComponent
import javax.inject.Inject
import kotlin.reflect.KClass

class StartupActivity : FragmentActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appNavigator: AppNavigator

    lateinit var viewModel: StartupViewModel

    /**
     * Casts the application to BaseApplication<StartupComponent>. The type argument is unchecked,
     * and an application of any other class makes this throw.
     */
    private val startupComponent: StartupComponent
        get() = (application as BaseApplication<StartupComponent>).component

    override fun onCreate(bundle: Bundle?) {
        startupComponent.inject(this)
        super.onCreate(bundle)

        viewModel = getViewModel(StartupViewModel::class)
        viewModel.navigation.observe(this, object : android.arch.lifecycle.Observer<StartupViewModel.Navigation> {
            override fun onChanged(navigation: StartupViewModel.Navigation?) {
                // A null or unrecognised navigation value is ignored and the activity stays open.
                if (navigation is StartupViewModel.Navigation.Onboarding)
                    navigateToOnboarding()
                else if (navigation is StartupViewModel.Navigation.MainScreen)
                    navigateToMainScreen()
            }
        })
        viewModel.onResume()
    }

    private fun <VM : ViewModel> getViewModel(viewModelClass: KClass<VM>): VM {
        return ViewModelProviders.of(this, viewModelFactory).get(viewModelClass.java)
    }

    private fun navigateToOnboarding() {
        appNavigator.navigateToOnboarding(this)
        // Finishing removes this activity from the back stack, so pressing back from the next
        // screen does not return here.
        finish()
    }

    private fun navigateToMainScreen() {
        appNavigator.navigateToMainScreen(this)
        finish()
    }
}
