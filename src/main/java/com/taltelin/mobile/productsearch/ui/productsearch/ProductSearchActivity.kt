/*
 * Hosts the product search screen and turns the view model's navigation events into other screens.
 * onCreate injects dependencies, gets a ProductSearchViewModel, restores its state and binds it to
 * the layout before it starts observing. A ProductDetails event opens the detail screen directly,
 * while a SearchFilter event opens the filter screen for a result under request code 0.
 * onActivityResult reads the filter and sort back and passes them to the view model, and
 * onSaveInstanceState and onResume forward to the view model as well.
 */
package com.taltelin.mobile.productsearch.ui.productsearch

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.core.util.format.ProductSearchFormatter
import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity
import com.taltelin.mobile.productsearch.ProductSearchComponent
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.ui.ProductSearchActivityBinding
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivity

/**
 * Host activity for the [ProductSearchFragment].
 */

class ProductSearchActivity : BaseActivity<ProductSearchComponent>(),
	ProductSearchFragment.ProductSearchFragmentHost {

	private lateinit var binding: ProductSearchActivityBinding

	internal lateinit var viewModel: ProductSearchViewModel

	override fun onCreate(savedInstanceState: Bundle?) {

		// Injection runs before super.onCreate, so injected members are set before any base-class
		// setup runs.
		appComponent.inject(this)

		super.onCreate(savedInstanceState)

		viewModel = getViewModel(ProductSearchViewModel::class)

		// The bundle is null on a first launch, so restoreState must accept null.
		viewModel.restoreState(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search)
		binding.vm = viewModel
		// Applies the view model to the views at once rather than on the next frame, before the
		// toolbar is installed.
		binding.executePendingBindings()
		setSupportActionBar(binding.toolbar)
		supportActionBar?.apply {
			title = getString(R.string.lbl_item_search)
			setDisplayHomeAsUpEnabled(true)
		}

		viewModel.navigation.observe(this, Observer {
			// Any navigation value other than these two cases is ignored.
			when (it) {
				is ProductSearchViewModel.Navigation.ProductDetails -> {

					val intent =
						ProductDetailActivity.buildIntent(
							this@ProductSearchActivity,
							it.item.toProductDetail(ProductSearchFormatter(applicationContext)))
					this@ProductSearchActivity.startActivity(intent)
				}
				is ProductSearchViewModel.Navigation.SearchFilter -> {
					val intent = SearchFilterActivity.buildIntent(
						this@ProductSearchActivity,
						it.metadata,
						it.filter,
						it.sort)
					// Request code 0 must match the check in onActivityResult, or the returned
					// filter is dropped.
					startActivityForResult(intent, 0)
				}
				else -> {}
			}
		})

		PrioritySnackbarLiveDataObserver(
			this,
			binding.root).apply {
			observe(viewModel.snackbarMessage)
		}
	}

	companion object {
		/**
		 * Constructs and returns a new [Intent] to start the [ProductSearchActivity].
		 */
		fun buildIntent(context: Context) = Intent(
			context,
			ProductSearchActivity::class.java)

		/**
		 * Constructs and returns a new [Intent] to set the [ProductSearchActivity] filter.
		 */
		fun buildResult(context: Context, filter: String?, sort: Int?) = Intent(
			context,
			ProductSearchActivity::class.java).apply {
			// These keys must match the ones read in onActivityResult.
			putExtra("_search_filter_bundle_key_filter", filter)
			putExtra("_search_filter_bundle_key_sort", sort)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem?): Boolean {
		// The up button finishes the activity, but the item is still passed to super for its
		// return value.
		if (item?.itemId == android.R.id.home) {
			finish()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Writes view model state after the base state into the same bundle that onCreate hands to
		// restoreState.
		viewModel.saveState(outState)
	}

	override fun onResume() {
		super.onResume()
		viewModel.onResume()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			val filter = data?.getStringExtra("_search_filter_bundle_key_filter")
			// A null data intent yields filter null and sort 0, and a missing sort extra also
			// gives 0.
			val sort = data?.getIntExtra("_search_filter_bundle_key_sort", 0) ?: 0
			// Cancelled results and other request codes leave the current filter and sort
			// unchanged.
			viewModel.updateFilter(filter)
			viewModel.updateSort(sort)
		}
	}
}
