/*
 * Renders one About detail entry by reading all of its content from the hosting activity through
 * AboutDetailFragmentHost and writing it directly into the fragment_about_detail binding. The host
 * is set in onAttach and cleared in onDetach, so the view can only be built while the fragment is
 * attached. The hosting context must implement the interface, or the cast in onAttach throws.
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

class AboutDetailFragment : BaseFragment() {

	private var host: AboutDetailFragmentHost? = null

	private lateinit var viewModel: AboutDetailViewModel
	private lateinit var binding: AboutDetailFragmentBinding

	override fun onAttach(context: Context?) {
		super.onAttach(context)
		host = context as AboutDetailFragmentHost
	}

	override fun onDetach() {
		host = null
		super.onDetach()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewModel = getViewModel(AboutDetailViewModel::class)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_detail, container, false)
		binding.vm = viewModel
		binding.headerImage.setImageResource(host!!.detailHeaderImageResId)
		binding.header.text = host!!.detailHeader
		binding.header.setTextColor(host!!.detailHeaderColor)
		binding.text.text = host!!.detailText
		val footerResId = host!!.detailFooterImageResId
		// With no footer resource, the footer image view is left exactly as it was inflated.
		if (footerResId != null) {
			binding.footerImage.setImageResource(footerResId)
		}
		return binding.root
	}

	override fun onDestroyView() {
		binding.unbind()
		super.onDestroyView()
	}

	interface AboutDetailFragmentHost {
		val detailHeaderImageResId: Int
		val detailHeaderColor: Int
		val detailHeader: String
		val detailText: String
		val detailFooterImageResId: Int?
	}
}
