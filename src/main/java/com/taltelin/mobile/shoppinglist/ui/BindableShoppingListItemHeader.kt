/*
 * Renders a section heading row in the shopping list. On each bind, the string resource given at
 * construction is set as the header view's text.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.support.annotation.StringRes
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.ui.shopping.ShoppingListItemHeaderBinding
import com.xwray.groupie.databinding.BindableItem

class BindableShoppingListItemHeader(
    @StringRes private val headerResId: Int
) : BindableItem<ShoppingListItemHeaderBinding>() {
    override fun getLayout(): Int = R.layout.item_shopping_list_header

    override fun bind(viewBinding: ShoppingListItemHeaderBinding, position: Int) {
        with(viewBinding) {
            shoppingListSectionHeader.setText(headerResId)
        }
    }
}
