package com.taltelin.mobile.product.ui.productdetail

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.core.ui.PrioritySnackbarLiveDataObserver
import com.taltelin.mobile.product.ProductComponent
import com.taltelin.mobile.product.R
import com.taltelin.mobile.product.data.ProductDetail

/**
 * Class that provides a UI for displaying details for a specific product.
 */
class ProductDetailActivity : BaseActivity<ProductComponent>(),
        ProductDetailFragment.ProductDetailFragmentHost {

    // Lateinit
    private lateinit var binding: ProductDetailActivityBinding
    lateinit var viewModel: ProductDetailViewModel

    // Override
    override fun onCreate(savedInstanceState: Bundle?) {

        // Inject dependencies before calling super.onCreate
        appComponent.inject(this)

        super.onCreate(savedInstanceState)

        viewModel = getViewModel(ProductDetailViewModel::class)

        // The intent extra only seeds the state: setInitialProduct ignores it once the state
        // already holds a product.
        viewModel.setInitialProduct(
                intent.getParcelableExtra(BUNDLE_KEY_PRODUCT))
        viewModel.restoreState(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        binding.vm = viewModel
        // Applies the view model bindings now rather than on the next frame, so the views hold the
        // product as soon as onCreate returns.
        binding.executePendingBindings()

        PrioritySnackbarLiveDataObserver(
                    this,
                    binding.root)
                .observe(viewModel.snackbarMessage)

        // Set the toolbar as the actionbar with navigation to home button
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.lbl_item_details)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                finish()
            }
        }

        // Home still falls through to super, so its result is what gets returned even after
        // finish().
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the view model state into the same bundle that onCreate later passes to
        // restoreState, so it must run on every save.
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {

        /**
         *  Bundle key for fetching the product from an intent extra
         */
        private const val BUNDLE_KEY_PRODUCT = "_product_detail_bundle_key_product"

        /**
         * Builds an intent for [ProductDetailActivity]
         *
         * @param context The app context.
         * @param product The product to be shown.
         */
        fun buildIntent(context: Context, product: ProductDetail): Intent {
            val bundle = Bundle()
            val intent = Intent(context, ProductDetailActivity::class.java)
            bundle.putParcelable(BUNDLE_KEY_PRODUCT, product)
            intent.putExtras(bundle)
            return intent
        }
    }
}
