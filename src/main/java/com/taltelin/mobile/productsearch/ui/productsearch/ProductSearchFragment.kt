/*
 * Shows product search results in a vertical list with dividers and gives focus to the search
 * input. Its host activity must implement ProductSearchFragmentHost. The host is held only between
 * onAttach and onDetach. The view model is fetched in onCreateView and bound to the layout. The
 * inner adapter inflates a data-bound row per item and binds the item, the same view model and new
 * formatters to it.
 */
package com.taltelin.mobile.productsearch.ui.productsearch

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.core.util.format.ProductSearchFormatter
import com.taltelin.mobile.core.util.recyclerview.ArrayAdapter
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.model.ProductSearchItem
import com.taltelin.mobile.productsearch.ui.ProductListItemBinding
import com.taltelin.mobile.productsearch.ui.ProductSearchFragmentBinding

/**
 * Main fragment for product search.
 */
class ProductSearchFragment : BaseFragment() {
    /**
     * This field is non-null only between onAttach and onDetach.
     */
    private var host: ProductSearchFragmentHost? = null

    private lateinit var viewModel: ProductSearchViewModel
    private lateinit var binding: ProductSearchFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the context is null or does not implement the host interface.
        host = context as ProductSearchFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = getViewModel(ProductSearchViewModel::class)

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_search, container, false)
        binding.vm = viewModel
        binding.productListItems.layoutManager = LinearLayoutManager(activity)
        binding.productListItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.productListItems.adapter = ProductSearchAdapter()
        binding.productSearchBarInput.requestFocus()

        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding together with the view so it does not outlive it.
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * An inner class is used so rows can reach the fragment's viewModel and context.
     */
    inner class ProductSearchAdapter : ArrayAdapter<ProductSearchItem, ProductItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder {
            val binding = DataBindingUtil.inflate<ProductListItemBinding>(
                LayoutInflater.from(parent.context), R.layout.item_product_search, parent, false)
            return ProductItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
            holder.bind(getItemAtPosition(position))
        }
    }

    inner class ProductItemViewHolder(private val binding: ProductListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        @Suppress("unused")
        fun bind(item: ProductSearchItem) {
            binding.item = item
            binding.vm = viewModel
            // context!! throws if a row is bound after the fragment is detached; formatters are
            // created anew for each bind.
            binding.priceFormatter = PriceFormatter(context!!)
            binding.productSearchFormatter = ProductSearchFormatter(context!!)
            binding.executePendingBindings()
        }

    }

    interface ProductSearchFragmentHost
}
