/*
 * Hosts the home screen. After injection it gets a HomeViewModel, binds it to the activity layout,
 * makes the bound toolbar the action bar and builds the navigation drawer from the injected drawer
 * item. View model state is restored in onCreate and saved in onSaveInstanceState, and onResume is
 * forwarded to the view model.
 */
package com.taltelin.mobile.home.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.widget.ListView

import com.taltelin.mobile.core.ui.DrawerActivity
import com.taltelin.mobile.home.HomeComponent
import com.taltelin.mobile.home.R

class HomeActivity : DrawerActivity<HomeComponent>(), HomeFragment.HomeFragmentHost {
    companion object {
        fun buildIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }

    lateinit var drawerItem: HomeDrawerItem
    lateinit var viewModel: HomeViewModel
    private lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run first, because drawerItem is lateinit and setupNavigationDrawer
        // reads it at the end of this method.
        appComponent.inject(this)

        super.onCreate(savedInstanceState)
        viewModel = getViewModel(HomeViewModel::class)
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.vm = viewModel
        // Applies the vm binding now rather than on the next frame.
        binding.executePendingBindings()

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = getString(R.string.lbl_home)
        setupNavigationDrawer(drawerItem)
    }

    override fun getDrawerLayout(): DrawerLayout = binding.drawerLayout
    override fun getDrawerListView(): ListView = binding.drawerList
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }
}
