/*
 * Drives the search filter screen by binding a SearchFilterViewModel to the layout and filling the
 * department list and the sort spinner. The department list is redrawn whenever the view model
 * reports a departments property change. That callback is only registered between onResume and
 * onPause, so the fragment also redraws the list itself on each resume to pick up changes made
 * while it was paused. The hosting activity must implement SearchFilterFragmentHost.
 */
package com.taltelin.mobile.productsearch.ui.searchfilter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.productsearch.BR
import com.taltelin.mobile.productsearch.R

class SearchFilterFragment : BaseFragment() {
    private lateinit var binding: SearchFilterFragmentBinding
    private var host: SearchFilterFragmentHost? = null
    private lateinit var viewModel: SearchFilterViewModel

    /**
     * Only the departments property id triggers work here; every other property id is ignored,
     * since the layout's own bindings handle those.
     */
    private val propertyCallback = object: Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            when(propertyId) {
                BR.departments -> {
                    updateDepartmentAdapter()
                }
            }
        }
    }

    interface SearchFilterFragmentHost

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the attaching context does not implement SearchFilterFragmentHost, so
        // a wrong host fails at attach time.
        host = context as SearchFilterFragmentHost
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
        viewModel = getViewModel(SearchFilterViewModel::class)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_filter, container, false)
        binding.vm = viewModel
        binding.departments.layoutManager = LinearLayoutManager(activity)
        // The view model is handed to the adapter together with its current department list.
        binding.departments.adapter =
            DepartmentItemAdapter(
                viewModel,
                viewModel.departments,
                activity!!
            )

        val sortAdapter = ArrayAdapter.createFromResource(context,
            R.array.sort_options, R.layout.item_sort_spinner)
        // Specify the layout to use when the list of choices appears
        sortAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        // Apply the adapter to the spinner
        binding.searchFilterSortBySelectedOption.adapter = sortAdapter

        return binding.root
    }

    override fun onDestroyView() {
        // Unbinding here stops the binding from updating views that are about to be destroyed.
        binding.unbind()
        super.onDestroyView()
    }

    private fun updateDepartmentAdapter() {
        // The cast relies on onCreateView having installed a DepartmentItemAdapter; activity!!
        // throws if this runs while the fragment is detached.
        binding.departments.adapter?.let {
            (it as DepartmentItemAdapter).update(viewModel.departments, activity!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh comes before the callback is added, so changes made while paused are shown
        // even though no notification arrived for them.
        updateDepartmentAdapter()
        viewModel.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun onPause() {
        // This mirrors the registration in onResume, so the callback never fires while the
        // fragment is paused.
        viewModel.removeOnPropertyChangedCallback(propertyCallback)

        super.onPause()
    }
}
