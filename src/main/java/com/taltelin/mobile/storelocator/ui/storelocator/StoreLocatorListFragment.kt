/*
 * Shows the view model's stores in a two-section list: stores with isRuler set, then all others.
 * Each section has a header, then either one row per store or a single empty-message row, then a
 * footer. The whole adapter is rebuilt in onResume and again whenever the view model reports a
 * change to BR.stores. That change callback is registered only between onResume and onPause, so
 * updates made while paused are picked up by the rebuild on the next resume.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.storelocator.BR
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import com.taltelin.mobile.storelocator.ui.StoreItemBinding
import com.taltelin.mobile.storelocator.ui.StoreLocatorListFragmentBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.databinding.BindableItem

class StoreLocatorListFragment : BaseFragment() {

    // region Properties
    private lateinit var binding: StoreLocatorListFragmentBinding
    private lateinit var viewModel: StoreLocatorViewModel
    /**
     * Only BR.stores triggers a rebuild; every other property id is ignored.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when (propertyId) {
                BR.stores -> updateStoreAdapter()
            }
        }
    }
    // endregion

    // region Host Management
    private var host: StoreLocatorListFragmentHost? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // A null context, or one that does not implement StoreLocatorListFragmentHost, makes this
        // cast throw during attach.
        host = context as StoreLocatorListFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    interface StoreLocatorListFragmentHost
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewModel is lateinit, so onResume and updateStoreAdapter depend on onCreateView having
        // assigned it first.
        viewModel = getViewModel(StoreLocatorViewModel::class)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_locator_list, container, false)
        binding.vm = viewModel
        // The RecyclerView lays out no items until it has a layout manager.
        binding.stores.layoutManager = LinearLayoutManager(activity)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding's ties to its views and variables before the view hierarchy is
        // destroyed.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Rebuilding here catches any store changes made while paused, because the callback was
        // not registered then.
        updateStoreAdapter()

        // wire up interaction listeners
        viewModel.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun onPause() {
        // remove any interaction listeners
        viewModel.removeOnPropertyChangedCallback(propertyCallback)

        super.onPause()
    }
    // endregion

    // region Adapter Management
    private fun updateStoreAdapter() {
        val storeAdapter = GroupAdapter<GroupieViewHolder>()

        // The two filters split the stores with no overlap and keep their order, so [A ruler, B, C
        // ruler] gives ruler [A, C] and taltelin [B].
        val rulerStores = viewModel.stores.filter { it.isRuler }
        val taltelinStores = viewModel.stores.filter { !it.isRuler }

        // add ruler store section
        Section().apply {
            setHeader(HeaderItem(R.string.lbl_ruler_stores))

            // With no stores, one message row takes the place of the store rows, so the header and
            // footer still appear.
            if (rulerStores.isEmpty()) {
                add(EmptyCollectionItem(R.string.lbl_no_ruler_stores))
            } else {
                rulerStores.forEach { add(StoreItem(it)) }
            }

            setFooter(FooterItem())
        }.also {
            storeAdapter.add(it)
        }

        // add taltelin family store section
        Section().apply {
            setHeader(HeaderItem(R.string.lbl_taltelin_family_stores))

            if (taltelinStores.isEmpty()) {
                add(EmptyCollectionItem(R.string.lbl_no_taltelin_family_stores))
            } else {
                taltelinStores.forEach { add(StoreItem(it)) }
            }

            // Only this second section passes showDivider = false, so its footer hides the divider
            // while the first section's footer shows it.
            setFooter(FooterItem(showDivider = false))
        }.also {
            storeAdapter.add(it)
        }

        // refresh the adapter
        binding.stores.adapter = storeAdapter
    }
    // endregion

    // region Groupie Items
    inner class StoreItem(private val store: StoreLocatorStore) : BindableItem<StoreItemBinding>() {
        override fun getLayout(): Int = R.layout.item_store

        override fun bind(viewBinding: StoreItemBinding, position: Int) {
            viewBinding.item = store
            viewBinding.vm = viewModel
        }
    }

    inner class HeaderItem(@StringRes private val headerTextResId: Int) : BindableItem<StoreItemHeaderBinding>() {
        override fun getLayout() = R.layout.item_store_header

        override fun bind(viewBinding: StoreItemHeaderBinding, position: Int) {
            viewBinding.header.setText(headerTextResId)
        }
    }

    inner class FooterItem(private val showDivider: Boolean = true) : BindableItem<StoreItemFooterBinding>() {
        override fun getLayout() = R.layout.item_store_footer

        override fun bind(viewBinding: StoreItemFooterBinding, position: Int) {
            // GONE also removes the divider's space from the layout, not just its drawing.
            viewBinding.footerDivider.visibility = if (showDivider) View.VISIBLE else View.GONE
        }
    }

    inner class EmptyCollectionItem(@StringRes private val emptyCollectionTextResId: Int) : BindableItem<EmptyStoreItemBinding>() {
        override fun getLayout() = R.layout.item_store_empty

        override fun bind(viewBinding: EmptyStoreItemBinding, position: Int) {
            viewBinding.emptyStoreText.setText(emptyCollectionTextResId)
        }
    }
    // endregion
}
