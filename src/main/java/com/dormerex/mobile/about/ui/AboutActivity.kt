/*
 * Shows the About screen inside the navigation drawer. It injects its drawer entry, binds
 * AboutViewModel to the activity_about layout, and turns each navigation value the view model
 * emits into an action. A detail entry opens AboutDetailActivity with its content packed into
 * extras, the store locator opens StoreLocatorActivity, and a web page goes to whatever app
 * handles ACTION_VIEW for the URL. Licenses are shown in a dialog. View model state is restored in
 * onCreate and written back in onSaveInstanceState.
 */
package com.dormerex.mobile.about.ui

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import android.widget.ListView

import com.taltelin.mobile.core.ui.DrawerActivity
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity
import com.dormerex.mobile.R
import com.dormerex.mobile.about.AboutComponent

import javax.inject.Inject

class AboutActivity : DrawerActivity<AboutComponent>(), AboutFragment.AboutFragmentHost {

	@field:Inject
	lateinit var drawerItem: AboutDrawerItem

	lateinit var viewModel: AboutViewModel
	private lateinit var binding: AboutActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate, so drawerItem is already set when
		// setupNavigationDrawer uses it further down.
		appComponent.inject(this)
		super.onCreate(savedInstanceState)

		viewModel = getViewModel(AboutViewModel::class)
		viewModel.restoreState(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
		binding.vm = viewModel
		// Applies the vm binding at once instead of waiting for the next frame, so the layout
		// reflects the view model before the toolbar and drawer are set up.
		binding.executePendingBindings()

		setSupportActionBar(binding.toolbar)
		title = getString(R.string.lbl_about_us)
		setupNavigationDrawer(drawerItem)

		viewModel.navigation.observe(this, Observer { navigation ->
			when (navigation) {
				is AboutViewModel.Navigation.AboutDetail -> {
					val intent = AboutDetailActivity.buildIntent(this, navigation.headerImageResId, navigation.headerColor, navigation.title, navigation.header, navigation.text, navigation.footerImageResId)
					startActivity(intent)
				}
				is AboutViewModel.Navigation.StoreLocator -> {
					val intent = StoreLocatorActivity.buildIntent(this, null)
					startActivity(intent)
				}
				is AboutViewModel.Navigation.WebPage -> {
					val intent = Intent(Intent.ACTION_VIEW)
					intent.data = Uri.parse(navigation.url)
					startActivity(intent)
				}
				is AboutViewModel.Navigation.Licenses -> {
					LicensesDialogFragment().show(supportFragmentManager, null)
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

	/**
	 * These getters hand the base drawer activity views from the binding, so they only work after
	 * setContentView in onCreate; before that the lateinit binding throws.
	 */
	override fun getDrawerLayout(): DrawerLayout {
			return binding.drawerLayout
		}

	override fun getDrawerListView(): ListView {
			return binding.drawerList
		}

	override fun getToolbar(): Toolbar {
			return binding.toolbar
		}

	companion object {
		fun buildIntent(context: Context): Intent {
			return Intent(context, AboutActivity::class.java)
		}
	}
}
