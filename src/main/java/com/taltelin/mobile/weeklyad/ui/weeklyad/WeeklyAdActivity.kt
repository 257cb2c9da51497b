/*
 * Hosts the weekly ad main screen inside the navigation drawer and carries out the navigation
 * requests its view model emits. onCreate injects dependencies, gets the WeeklyAdViewModel,
 * restores its state and binds the layout. It then observes the view model's snackbar messages and
 * navigation events. The view model's state is saved into the activity's instance state, and
 * resume is forwarded to it. The required-update dialog calls back through the host interface,
 * which hands off to RequiredAppUpdateNavigator.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.widget.ListView
import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdateNavigator
import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdatePromptDialogFragment
import com.taltelin.mobile.core.ui.DrawerActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.WeeklyAdComponent
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator
import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity
import javax.inject.Inject

/**
 * The app's main screen: the weekly ads of the selected store, with the drawer.
 */
class WeeklyAdActivity :
    DrawerActivity<WeeklyAdComponent>(),
    RequiredAppUpdatePromptDialogFragment.RequiredAppUpdatePromptDialogFragmentHost {

    @Inject
    lateinit var drawerItem: WeeklyAdDrawerItem

    /**
     * This is not injected; onCreate sets it from getViewModel, so nothing may read it before
     * then.
     */
    lateinit var viewModel: WeeklyAdViewModel

    @Inject
    lateinit var navigator: WeeklyAdNavigator

    @Inject
    lateinit var requiredAppUpdateNavigator: RequiredAppUpdateNavigator

    private lateinit var binding: WeeklyAdActivityBinding

    companion object {
        /**
         * This tag lets showRequiredAppUpdatePrompt find a dialog that is already shown.
         */
        private const val REQUIRED_APP_UPDATE_TAG = "required_app_update"

        /**
         * Builds an [Intent] that starts [WeeklyAdActivity]; with [clearTask] it replaces every
         * screen before it, as the first screen after onboarding.
         */
        fun buildIntent(context: Context, clearTask: Boolean = false): Intent {
            val intent = Intent(context, WeeklyAdActivity::class.java)
            // NEW_TASK with CLEAR_TASK finishes every activity in the task before this one starts,
            // so pressing back then leaves the app. Without clearTask, the screen opens on top of
            // the current task.
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fills the @Inject fields first. drawerItem is a lateinit that setupNavigationDrawer
        // reads below, and reading it before injection would throw
        // UninitializedPropertyAccessException.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(WeeklyAdViewModel::class)
        // State is restored before the binding is made, so the first bind reads the restored
        // values rather than the defaults.
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_weekly_ad)
        binding.vm = viewModel
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.lbl_weekly_ad)
        setupNavigationDrawer(drawerItem)

        PrioritySnackbarLiveDataObserver(this, binding.root).observe(viewModel.snackbarMessage)

        viewModel.navigation.observe(this, Observer { navigation ->
            when (navigation) {
                is WeeklyAdViewModel.Navigation.StoreLocator -> {
                    val intent = buildIntent(this)
                    // The navigator gets an intent back to this screen. With CLEAR_TOP, if that
                    // intent is started, an existing WeeklyAdActivity in the task is reused and
                    // the activities above it are finished, instead of a second copy being
                    // stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    navigator.navigateToStoreLocator(this, intent)
                }
                is WeeklyAdViewModel.Navigation.MyStoreDetails -> navigator.navigateToStoreDetails(this, navigation.store)
                is WeeklyAdViewModel.Navigation.AdDetail -> startActivity(AdDetailActivity.buildIntent(this, navigation.ad))
                is WeeklyAdViewModel.Navigation.RequiredAppUpdate -> showRequiredAppUpdatePrompt()
                else -> {}
            }
        })
    }

    private fun showRequiredAppUpdatePrompt() {
        // The tag lookup stops a repeated RequiredAppUpdate event from stacking a second dialog. A
        // dialog the fragment manager restored after recreation is found by the same tag.
        if (supportFragmentManager.findFragmentByTag(REQUIRED_APP_UPDATE_TAG) == null) {
            RequiredAppUpdatePromptDialogFragment.buildFragment().show(supportFragmentManager, REQUIRED_APP_UPDATE_TAG)
        }
    }

    override fun handleUpgradeNow() = requiredAppUpdateNavigator.handleUpgradeNow(this)

    override fun handleCloseApp() = requiredAppUpdateNavigator.handleCloseApp(this)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // super stores the views' state first. The view model then adds its own state to the same
        // bundle, which restoreState reads back in onCreate.
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout

    override fun getDrawerListView(): ListView = binding.drawerList

    override fun getToolbar(): Toolbar? = binding.toolbar
}
