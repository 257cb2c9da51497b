/*
 * Hosts the feedback screen inside the navigation-drawer shell. It injects its drawer item and
 * obtains a FeedbackViewModel. It restores the view model's saved state, binds it to the activity
 * layout, and wires up the toolbar and drawer. Snackbar messages from the view model are shown
 * over the root view, and save-state and resume events are passed on to the view model.
 */
package com.dormerex.mobile.feedback.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import javax.inject.Inject

import com.taltelin.mobile.core.ui.DrawerActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.dormerex.mobile.R
import com.dormerex.mobile.feedback.FeedbackComponent

class FeedbackActivity : DrawerActivity<FeedbackComponent>(), FeedbackFragment.FeedbackFragmentHost {

    companion object {
        fun buildIntent(context: Context) = Intent(context, FeedbackActivity::class.java)
    }

    @Inject
    lateinit var drawerItem: FeedbackDrawerItem

    lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FeedbackActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so drawerItem is already set before base-class setup and before
        // setupNavigationDrawer uses it below.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = getViewModel(FeedbackViewModel::class)
        // State is restored before the layout is bound, so the first binding pass already sees the
        // restored values.
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.vm = viewModel
        binding.executePendingBindings()
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.lbl_app_feedback)

        setupNavigationDrawer(drawerItem)

        PrioritySnackbarLiveDataObserver(
            this,
            binding.root
        ).observe(viewModel.snackbarMessage)
    }

    /**
     * These return views held by binding, so they only work after onCreate has assigned it.
     */
    override fun getDrawerLayout() = binding.drawerLayout
    override fun getDrawerListView() = binding.drawerList
    override fun getToolbar() = binding.toolbar

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState!!)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
