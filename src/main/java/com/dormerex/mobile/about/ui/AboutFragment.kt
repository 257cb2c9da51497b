/*
 * Shows the about screen by inflating fragment_about with data binding and giving the layout an
 * AboutViewModel as its vm variable. The host is taken from the context on attach and cleared on
 * detach. The binding created in onCreateView is unbound in onDestroyView, so it is only valid
 * between those two calls.
 */
package com.dormerex.mobile.about.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.core.ui.BaseFragment
import com.dormerex.mobile.R

class AboutFragment : BaseFragment() {
    interface AboutFragmentHost
    private lateinit var viewModel: AboutViewModel
    private var host: AboutFragmentHost? = null
    private lateinit var binding: AboutFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws if the attaching context does not implement AboutFragmentHost, so every host
        // activity must implement it.
        host = context as AboutFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = getViewModel(AboutViewModel::class)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_about,
            container,
            false
        )

        binding.vm = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }
}
