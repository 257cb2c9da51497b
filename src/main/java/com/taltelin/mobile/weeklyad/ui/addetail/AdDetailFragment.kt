/*
 * Shows the ad detail tabs: a ViewPager of child pages from AdDetailPagerAdapter, linked to a
 * TabLayout, with the layout bound to AdDetailViewModel. Only tab selections go to the view model;
 * reselection and unselection do nothing. The attaching context must implement
 * AdDetailFragmentHost, and it is held only between onAttach and onDetach.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.weeklyad.R

class AdDetailFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    interface AdDetailFragmentHost

    private lateinit var viewModel: AdDetailViewModel

    private lateinit var binding: AdDetailFragmentBinding

    private var host: AdDetailFragmentHost? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws if the context does not implement AdDetailFragmentHost.
        this.host = context as AdDetailFragmentHost
    }

    override fun onDetach() {
        this.host = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        this.viewModel = this.getViewModel(AdDetailViewModel::class)

        this.binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_ad_detail,
                container,
                false)
        this.binding.vm = this.viewModel
        // Uses childFragmentManager so the page fragments are nested inside this fragment.
        val pagerAdapter = AdDetailPagerAdapter(this.context, this.childFragmentManager)
        this.binding.viewPager.adapter = pagerAdapter
        // Builds the tabs from the adapter's pages and keeps the tab selection and the current
        // page in step.
        this.binding.tabs.setupWithViewPager(this.binding.viewPager)
        this.binding.tabs.addOnTabSelectedListener(this)

        return this.binding.root
    }

    override fun onDestroyView() {
        // Unbinding when the view is destroyed stops the binding from updating a view that no
        // longer exists.
        this.binding.unbind()
        super.onDestroyView()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Uses the vm that was set on the binding in onCreateView.
        this.binding.vm!!.onTabSelected(tab)
    }

}
