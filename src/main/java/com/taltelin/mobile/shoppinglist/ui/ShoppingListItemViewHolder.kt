/*
 * Provides the view holder for a data-bound shopping list row that also takes part in
 * swipe-to-start handling.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.support.v7.widget.RecyclerView
import android.view.View

import com.taltelin.mobile.core.util.recyclerview.SwipeToStartViewHolder
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.ui.shopping.ShoppingListItemBinding
import com.xwray.groupie.databinding.ViewHolder

class ShoppingListItemViewHolder(
    private val view: View,
    private val listener: ShoppingListItemListener,
    binding: ShoppingListItemBinding
) : ViewHolder<ShoppingListItemBinding>(binding), SwipeToStartViewHolder {
    /**
     * The swipe view is looked up again on each access rather than cached.
     */
    override val swipeToStartView: View get() = view.findViewById(R.id.swipe_to_start)

    override fun onSwipeToStart(viewHolder: RecyclerView.ViewHolder) {
        // Deletes the bound item through the listener. If the binding has no item set, the swipe
        // does nothing.
        binding.item?.let {
            listener.onDeleteShoppingListItem(it)
        }
    }
}
