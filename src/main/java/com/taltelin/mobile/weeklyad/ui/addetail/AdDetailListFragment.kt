/*
 * Shows the items of a weekly ad as a vertical, divided list. onCreateView gets AdDetailViewModel
 * through getViewModel and inflates the layout with data binding. It then gives the RecyclerView a
 * linear layout manager, a divider and an AdItemAdapter. Each row's binding receives its
 * WeeklyAdItem, the same view model, and price and product-search formatters built from the
 * fragment's context. The host reference exists only between onAttach and onDetach.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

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
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem

/**
 * View the list items associated with an ad.
 */
class AdDetailListFragment : BaseFragment() {
    private var host: AdDetailListFragmentHost? = null
    private lateinit var viewModel: AdDetailViewModel
    private lateinit var binding: AdDetailListFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the attaching context does not implement AdDetailListFragmentHost, so
        // the activity must implement that interface.
        host = context as AdDetailListFragmentHost
    }

    override fun onDetach() {
        // Cleared before super so the fragment keeps no reference to an activity it has left.
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // This must be assigned before inflating, because the binding and every row holder read
        // viewModel.
        viewModel = getViewModel(AdDetailViewModel::class)
        binding = DataBindingUtil.inflate<AdDetailListFragmentBinding>(
                inflater, R.layout.fragment_ad_detail_list, container,false
        ).apply {
            vm = viewModel
            // LinearLayoutManager defaults to a vertical list, which matches the vertical divider
            // added next.
            adItems.layoutManager = LinearLayoutManager(activity)
            adItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The adapter is an inner class, so its holders can reach this fragment's viewModel
            // and context.
            adItems.adapter = AdItemAdapter()
        }

        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    interface AdDetailListFragmentHost

    inner class AdItemAdapter : ArrayAdapter<WeeklyAdItem, AdItemViewHolder>() {
        /**
         * Inflates item_ad without attaching it to the parent, because RecyclerView attaches rows
         * itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                DataBindingUtil.inflate<AdDetailItemBinding>(
                        LayoutInflater.from(parent.context), R.layout.item_ad, parent, false
                ).let(::AdItemViewHolder)

        override fun onBindViewHolder(holder: AdItemViewHolder, position: Int) =
                holder.bind(getItemAtPosition(position))
    }

    inner class AdItemViewHolder(private val binding: AdDetailItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WeeklyAdItem) {
            binding.apply {
                this.item = item
                vm = viewModel
                // context!! throws if a row is bound while the fragment is detached; new
                // formatters are created on every bind.
                priceFormatter = PriceFormatter(context!!)
                productSearchFormatter = ProductSearchFormatter(context!!)
                // Applies the new values at once, so a recycled row does not briefly show its
                // previous item.
                executePendingBindings()
            }
        }
    }
}
