/*
 * Hosts the search filter screen. onCreate injects dependencies, obtains a SearchFilterViewModel,
 * seeds it from the intent extras that buildIntent writes, and then lets restoreState act on any
 * saved instance state. The view model is bound to the layout, and its navigation LiveData is
 * observed. A ProductSearch navigation returns the chosen filter and sort as the activity result
 * and closes the screen. onSaveInstanceState and onResume are forwarded to the view model.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.google.gson.Gson
import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.productsearch.ProductSearchComponent
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.ProductResultsContract
import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity

/**
 * An [Activity] for representing a search filter experience
 *
 */
class SearchFilterActivity : BaseActivity<ProductSearchComponent>(),
    SearchFilterFragment.SearchFilterFragmentHost {

    private lateinit var binding: SearchFilterActivityBinding
    lateinit var viewModel: SearchFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection happens before super.onCreate, so injected members are already set when the
        // base class onCreate runs.
        appComponent.inject(this)

        super.onCreate(savedInstanceState)

        viewModel = getViewModel(SearchFilterViewModel::class)

        // The metadata arrives as a JSON string and Gson parses it back into a MetaData object. If
        // the extra is missing, getStringExtra returns null, and Gson then yields null.
        viewModel.setInitialMetadata(
            Gson().fromJson(
                intent.getStringExtra(
                    "_search_filter_bundle_key_metadata"
                ), ProductResultsContract.MetaData::class.java
            )
        )
        viewModel.setInitialFilter(intent.getStringExtra("_search_filter_bundle_key_filter"))
        // If the sort extra is absent, the sort defaults to 0.
        viewModel.setInitialSort(intent.getIntExtra("_search_filter_bundle_key_sort", 0))
        // This call comes after the initial setters, so anything restoreState applies from a
        // recreated Bundle takes effect after the intent values.
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_filter)
        binding.vm = viewModel
        // Applies the bound values at once instead of waiting for the next frame.
        binding.executePendingBindings()
        // Toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.lbl_item_search)
            setDisplayHomeAsUpEnabled(true)
        }

        // The observer is tied to this activity's lifecycle and only reacts to ProductSearch
        // navigation.
        viewModel.navigation.observe(this, Observer { navigation ->
            when (navigation) {
                is SearchFilterViewModel.Navigation.ProductSearch -> {
                    this@SearchFilterActivity.setResult(
                        RESULT_OK,
                        ProductSearchActivity.buildResult(
                            this@SearchFilterActivity,
                            navigation.filter,
                            navigation.sort
                        )
                    )
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // The Up arrow finishes without calling setResult, so the caller receives the
                // default RESULT_CANCELED.
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {

        /**
         * This is a helper method to construct a new [Intent] for use in launching a [SearchFilterActivity]
         * indirectly
         *
         * @param context the [Context] upon which the constructed [Intent] will operate
         * @param metadata the [ProductResultsContract.MetaData] for the product search
         * @param filter the currently selected filter
         * @param sort the currently selected sort
         *
         * @return a new [Intent]
         */
        fun buildIntent(context: Context, metadata: ProductResultsContract.MetaData, filter: String?, sort: Int) =
            Intent(context, SearchFilterActivity::class.java).apply {
                // These keys must match the ones read in onCreate, or the extras come back as null
                // or 0.
                putExtra("_search_filter_bundle_key_metadata", Gson().toJson(metadata))
                putExtra("_search_filter_bundle_key_filter", filter)
                putExtra("_search_filter_bundle_key_sort", sort)
            }
    }
}
