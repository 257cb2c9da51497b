/*
 * Connects the store locator view model to the screen: it restores and saves state, binds the
 * layout and toolbar, and observes the view model for snackbars, location permission checks,
 * similar address prompts and navigation. Toolbar searches and the near me menu item go to the
 * view model, and location requests always pass through a permission check first. A choice in the
 * similar addresses dialog comes back through handleSimilarAddressSelected. buildIntent stores an
 * optional change intent that is forwarded to StoreDetailActivity when the view model navigates to
 * a store.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.Manifest
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem

import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.store.data.SimilarAddress
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.StoreLocatorComponent
import com.taltelin.mobile.storelocator.ui.StoreLocatorActivityBinding
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity

/**
 * Hosts the store locator screens and opens the store details of a chosen store, passing along
 * the change store intent it was started with.
 */
class StoreLocatorActivity :
    BaseActivity<StoreLocatorComponent>(),
    StoreLocatorMapFragment.StoreLocatorMapFragmentHost,
    StoreLocatorListFragment.StoreLocatorListFragmentHost,
    StoreLocatorFragment.StoreLocatorFragmentHost,
    SimilarAddressesPromptFragment.SimilarAddressesPromptFragmentHost {

    private lateinit var binding: StoreLocatorActivityBinding

    lateinit var viewModel: StoreLocatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are already set when
        // super.onCreate restores any fragments.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(StoreLocatorViewModel::class)
        // savedInstanceState is null on a fresh start; the same bundle is written back by
        // saveState in onSaveInstanceState.
        viewModel.restoreState(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_locator)
        binding.vm = viewModel
        // Applies the view model binding now instead of at the next frame.
        binding.executePendingBindings()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.lbl_select_a_store)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
        val snackbarProvider = PrioritySnackbarLiveDataObserver(this, binding.root)
        snackbarProvider.observe(viewModel.snackbarMessage)
        // Any emission triggers a permission check; the emitted value itself is ignored.
        viewModel.locationPermissionCheck.observe(
            this,
            Observer { safelyMoveToCurrentLocation() }
        )
        viewModel.similarAddressesPrompt.observe(
            this,
            Observer {
                // Null values are skipped, and each non-null list opens a new dialog.
                if (it != null) {
                    val fragment =
                        SimilarAddressesPromptFragment.buildFragment(similarAddress = it)
                    fragment.show(supportFragmentManager, null)
                }
            }
        )
        viewModel.navigation.observe(
            this,
            Observer {
                // Only StoreDetails navigation is handled here; other targets do nothing.
                when (it) {
                    is StoreLocatorViewModel.Navigation.StoreDetails -> {
                        // Null when the activity was started with a null change intent; it is
                        // passed on as is.
                        val changeIntent: Intent? = intent.getParcelableExtra(KEY_CHANGE_INTENT)
                        startActivity(StoreDetailActivity.buildIntent(this, it.store, changeIntent))
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.store_locator_options_menu, menu)
        val menuItem: MenuItem = menu.findItem(R.id.menu_store_locator_search)
        menuItem.apply {
            // Assumes the menu resource gives this item a SearchView as its action view.
            with(actionView as SearchView) {
                queryHint = getString(R.string.lbl_search_by_city_state_zip_hint)
                setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String): Boolean {
                            viewModel.searchForStores(query)
                            // Returning true marks the submit as handled, so SearchView does not
                            // run its default search action.
                            collapseActionView()
                            return true
                        }
                        // Returning false leaves text changes to SearchView; searches run only on
                        // submit.
                        override fun onQueryTextChange(query: String) = false
                    }
                )
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The home button shows the close icon set in onCreate and finishes the activity.
            android.R.id.home -> finish()
            R.id.menu_store_locator_stores_near_me -> safelyMoveToCurrentLocation()
            R.id.menu_store_locator_search -> onSearchRequested()
        }
        // super is called for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun safelyMoveToCurrentLocation() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION

        // Three outcomes: granted moves to the current location; denied where a rationale should
        // be shown warns through the view model; otherwise the permission is requested and the
        // result arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                viewModel.warnLocationPermissionsDisabled()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(permission), LOCATION_PERMISSION_REQUEST_CODE)
            }
        } else {
            viewModel.moveToCurrentLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // An empty result, as when the request is cancelled, is treated as a denial.
                if (
                    grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    viewModel.moveToCurrentLocation()
                } else {
                    viewModel.warnLocationPermissionsDisabled()
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun handleSimilarAddressSelected(similarAddress: SimilarAddress) {
        viewModel.moveToAddress(similarAddress)
    }

    companion object {

        private const val KEY_CHANGE_INTENT = "store_locator_change_store_intent"

        /**
         * Matches the request made in safelyMoveToCurrentLocation with its result in
         * onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 123

        fun buildIntent(context: Context, changeIntent: Intent?): Intent {
            val extras = Bundle()
            // A null changeIntent is stored as a null extra, which reads back as null when
            // navigating to store details.
            extras.putParcelable(KEY_CHANGE_INTENT, changeIntent)
            return Intent(context, StoreLocatorActivity::class.java).apply {
                putExtras(extras)
            }
        }
    }
}
