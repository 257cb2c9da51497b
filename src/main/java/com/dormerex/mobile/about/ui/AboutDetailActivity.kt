/*
 * Shows one About detail entry. buildIntent packs the header image, header colour, title, header
 * text, body text and an optional footer image into extras. The activity reads these back to set
 * the toolbar title and to answer AboutDetailFragment through its host interface. The fragment
 * asks for each value on demand instead of receiving it as an argument, so every getter depends on
 * the extras that buildIntent wrote.
 */
package com.dormerex.mobile.about.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.taltelin.mobile.core.ui.BaseActivity
import com.dormerex.mobile.R
import com.dormerex.mobile.about.AboutComponent

import java.io.Serializable

class AboutDetailActivity : BaseActivity<AboutComponent>(), AboutDetailFragment.AboutDetailFragmentHost {

	lateinit var viewModel: AboutDetailViewModel
	private lateinit var binding: AboutDetailActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		appComponent.inject(this)
		super.onCreate(savedInstanceState)

		viewModel = getViewModel(AboutDetailViewModel::class)
		viewModel.restoreState(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_about_detail)
		binding.vm = viewModel
		binding.executePendingBindings()

		setSupportActionBar(binding.toolbar)

		supportActionBar?.apply {
			title = intent.extras.getString("title")
			setDisplayHomeAsUpEnabled(true)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		viewModel.saveState(outState)
	}

	override fun onResume() {
		super.onResume()
		viewModel.onResume()
	}

	override val detailHeaderImageResId: Int
		get() {
			return intent.extras.getInt("header_image_res_id")
		}

	override val detailHeaderColor: Int
		get() {
			return intent.extras.getInt("header_color")
		}

	override val detailHeader: String
		get() {
			return intent.extras.getString("header")
		}

	override val detailText: String
		get() {
			return intent.extras.getString("text")
		}

	override val detailFooterImageResId: Int?
		get() {
			// buildIntent always stores the key, with a null value when there is no footer image.
			return if (intent.extras.containsKey("footer_image_res_id")) {
				// The stored value is a boxed Integer or null, so it is cast to Int? rather than
				// read with getInt. getInt would turn a null value into 0.
				intent.extras.get("footer_image_res_id") as Int?
			} else {
				null
			}
		}

	companion object {
		fun buildIntent(context: Context, headerImageResId: Int, headerColor: Int, title: String, header: String, text: String, footerImageResId: Int?): Intent {
			val intent = Intent(context, AboutDetailActivity::class.java)
			intent.putExtra("header_image_res_id", headerImageResId)
			intent.putExtra("header_color", headerColor)
			intent.putExtra("title", title)
			intent.putExtra("header", header)
			intent.putExtra("text", text)
			// Casting to Serializable? selects a putExtra overload that accepts null, so a missing
			// footer image is stored as a null value under the key.
			intent.putExtra("footer_image_res_id", footerImageResId as Serializable?)
			return intent
		}
	}
}
