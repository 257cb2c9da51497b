/*
 * Shows the shopping list in a RecyclerView bound to a ShoppingListViewModel, with items split
 * into unchecked and checked groups. onCreateView inflates the binding and wires the list, its
 * adapter and its swipe handling. While the fragment is resumed, a property callback watches the
 * view model's shoppingListItems and pushes freshly filtered lists into the adapter, and onPause
 * unregisters it. The host reference is held only between onAttach and onDetach.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.core.util.recyclerview.SwipeToStartCallback
import com.taltelin.mobile.shoppinglist.BR
import com.taltelin.mobile.shoppinglist.R

class ShoppingListFragment : BaseFragment() {

    private var host: ShoppingListFragmentHost? = null
    private lateinit var viewModel: ShoppingListViewModel
    private lateinit var binding: ShoppingListFragmentBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the context is null or does not implement ShoppingListFragmentHost,
        // so any hosting activity must implement it.
        host = context as ShoppingListFragmentHost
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
        viewModel = getViewModel(ShoppingListViewModel::class)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_shopping_list,
            container,
            false
        )
        binding.vm = viewModel

        binding.shoppingListItems.layoutManager = LinearLayoutManager(activity)
        // With no item animator, section updates redraw rows without change animations.
        binding.shoppingListItems.itemAnimator = null
        // The view model is passed as the ShoppingListItemListener, so every row action goes
        // straight to it.
        binding.shoppingListItems.adapter =
                ShoppingListItemAdapter(context!!, viewModel)

        // Swipes reach rows through SwipeToStartViewHolder, which ShoppingListItemViewHolder
        // implements to delete its item.
        ItemTouchHelper(SwipeToStartCallback()).attachToRecyclerView(binding.shoppingListItems)

        return binding.root
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    /**
     * Splits the current items by checkedStatus, so [A unchecked, B checked, C unchecked] gives
     * [A, C] and [B]. Nothing happens if no adapter is set yet.
     */
    private fun updateShoppingListItemsAdapter() {
        val adapter  = binding.shoppingListItems.adapter
        if (adapter != null) {
            (adapter as ShoppingListItemAdapter).update(
                viewModel.shoppingListItems.filter { !it.checkedStatus },
                viewModel.shoppingListItems.filter { it.checkedStatus })
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing before registering shows any changes made while the fragment was paused.
        updateShoppingListItemsAdapter()
        viewModel.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun onPause() {
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onPause()
    }

    /**
     * Only changes to BR.shoppingListItems trigger a refresh; other property ids are ignored.
     */
    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == BR.shoppingListItems) {
                updateShoppingListItemsAdapter()
            }
        }
    }

    /**
     * Has no members; onAttach only requires the context to implement it.
     */
    interface ShoppingListFragmentHost
}
