/*
 * Inflates a layout whose ViewPager holds the store locator pages and links its tab bar to that
 * pager, binding the store locator view model to the layout. The host interface declares no
 * methods, but onAttach still requires the attaching context to implement it.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.ui.StoreLocatorFragmentBinding

/**
 * A wrapper fragment containing a tab bar over the store locator pages.
 */
class StoreLocatorFragment : BaseFragment() {

    private var host: StoreLocatorFragmentHost? = null

    private lateinit var binding: StoreLocatorFragmentBinding

    private lateinit var viewModel: StoreLocatorViewModel

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws ClassCastException if the context does not implement StoreLocatorFragmentHost.
        host = context as StoreLocatorFragmentHost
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
        viewModel = getViewModel(StoreLocatorViewModel::class)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_locator, container, false)
        binding.vm = viewModel
        // The pages are nested fragments, so they are managed by the child fragment manager rather
        // than the activity's.
        binding.viewPager.adapter = StoreLocatorPagerAdapter(context, childFragmentManager)
        // Builds one tab per adapter page and keeps the selected tab and page in sync.
        binding.tabs.setupWithViewPager(binding.viewPager)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding when the view is destroyed, since the fragment can outlive its
        // view.
        binding.unbind()
        super.onDestroyView()
    }

    interface StoreLocatorFragmentHost
}
