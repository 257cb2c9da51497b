/*
 * Shows one product's details by inflating its layout with data binding and giving the binding the
 * ProductDetailViewModel plus price and location formatters built from the current context. The
 * hosting context is cast to ProductDetailFragmentHost in onAttach and dropped in onDetach, and
 * the binding is unbound in onDestroyView.
 */
package com.taltelin.mobile.product.ui.productdetail

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.core.util.format.LocationFormatter
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.product.R

class ProductDetailFragment : BaseFragment() {
    private lateinit var viewModel: ProductDetailViewModel
    private var host: ProductDetailFragmentHost? = null
    private lateinit var binding: ProductDetailFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A context that does not implement ProductDetailFragmentHost, or a null context, makes
        // this cast throw.
        host = context as ProductDetailFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = getViewModel(ProductDetailViewModel::class)

        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_product_detail,
                container,
                false
        )

        binding.vm = viewModel
        // The non-null assertion holds because onCreateView runs only while the fragment is
        // attached.
        binding.priceFormatter = PriceFormatter(context!!)
        binding.locationFormatter = LocationFormatter(context!!)

        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding stops the binding from reacting to view model changes once its views are gone.
        binding.unbind()
        super.onDestroyView()
    }

    interface ProductDetailFragmentHost
}
