/*
 * Wraps one ShoppingListItem as a Groupie row backed by data binding. bind pushes the item, the
 * listener and formatters built from the context into the generated binding. createViewHolder
 * wraps the bound row in ShoppingListItemViewHolder, which also receives the listener.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import com.taltelin.mobile.core.util.format.LocationFormatter
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem
import com.taltelin.mobile.shoppinglist.ui.shopping.ShoppingListItemBinding
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.ViewHolder

class BindableShoppingListItem(
    private val context: Context,
    private val item: ShoppingListItem,
    private val listener: ShoppingListItemListener
) : BindableItem<ShoppingListItemBinding>() {
    override fun getLayout(): Int = R.layout.item_shopping_list

    /**
     * Runs each time the row is bound or rebound. The price and location formatters are rebuilt
     * from the context on every call. executePendingBindings applies the new values at once rather
     * than on the next frame, so a recycled row does not briefly show the previous item.
     */
    override fun bind(viewBinding: ShoppingListItemBinding, position: Int) {
        with(viewBinding) {
            listener = this@BindableShoppingListItem.listener
            item = this@BindableShoppingListItem.item
            priceFormatter = PriceFormatter(context)
            locationFormatter = LocationFormatter(context)
            executePendingBindings()
        }
    }

    /**
     * Groupie uses this id for row identity, so two rows whose items share an id count as the same
     * row.
     */
    override fun getId(): Long {
        return item.id
    }

    override fun createViewHolder(itemView: View): ViewHolder<ShoppingListItemBinding> {
        // The !! turns a null result from DataBindingUtil.bind into an exception instead of a null
        // binding.
        val binding: ShoppingListItemBinding = DataBindingUtil.bind(itemView)!!
        return ShoppingListItemViewHolder(itemView, listener, binding)
    }
}
