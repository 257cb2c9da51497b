/*
 * Shows one store's details by reading a StoreLocatorStore from the intent extras, handing it to a
 * StoreDetailViewModel and binding the layout to that view model. The view model's events drive
 * the screen. A store change finishes the activity and then starts an optional caller-supplied
 * intent. Map and call events go to the injected StoreDetailNavigator. Launching intents should
 * come from buildIntent, so the extras use the keys that onCreate reads.
 */
package com.taltelin.mobile.storelocator.ui.storedetail

import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.taltelin.mobile.core.ui.BaseActivity
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.StoreLocatorComponent
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import com.taltelin.mobile.storelocator.ui.StoreDetailNavigator
import com.taltelin.mobile.storelocator.ui.StoreDetailsActivityBinding

import javax.inject.Inject

class StoreDetailActivity : BaseActivity<StoreLocatorComponent>(), StoreDetailFragment.StoreDetailFragmentHost {

    lateinit var viewModel: StoreDetailViewModel

    @Inject
    lateinit var navigator: StoreDetailNavigator

    private lateinit var binding: StoreDetailsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so navigator is set before the rest of setup runs.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = getViewModel(StoreDetailViewModel::class)
        // Saved state is restored before the intent's store is offered through setStoreIfNeeded.
        viewModel.restoreState(savedInstanceState)

        // This extra is read under the same key that buildIntent writes.
        val store = intent.extras.get("store_detail_parcelable_store") as StoreLocatorStore
        viewModel.setStoreIfNeeded(store)

        viewModel.storeChange.observe(this, Observer {
            val changeStoreIntent = intent.getParcelableExtra<Intent>("store_detail_change_store_intent")
            // The activity finishes first and then starts the change-store intent if one was
            // supplied. When none was supplied, nothing else starts.
            finish()
            changeStoreIntent?.apply {
                startActivity(this)
            }
        })

        viewModel.navigation.observe(this, Observer { navigation ->
            when (navigation) {
                is StoreDetailViewModel.Navigation.OpenMapToAddress -> navigator.openMap(this, navigation.address)
                is StoreDetailViewModel.Navigation.CallStore -> navigator.callStore(this, navigation.phoneNumber)
                else -> {}
            }
        })

        // The binding is created after the observers are registered, and executePendingBindings
        // applies vm immediately rather than waiting for the next frame.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_details)
        binding.vm = viewModel
        binding.executePendingBindings()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(getString(R.string.lbl_store_detail))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    companion object {

        fun buildIntent(context: Context, store: StoreLocatorStore, changeStoreIntent: Intent? = null): Intent {
            val intentExtras = Bundle().apply {
                putParcelable("store_detail_parcelable_store", store)
                // This value may be null, and in that case a store change only closes the screen.
                putParcelable("store_detail_change_store_intent", changeStoreIntent)
            }

            return Intent(context, StoreDetailActivity::class.java).apply {
                putExtras(intentExtras)
            }
        }
    }
}
