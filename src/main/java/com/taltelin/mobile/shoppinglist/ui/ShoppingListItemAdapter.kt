/*
 * Keeps shopping list rows in two Groupie sections, added in a fixed order so checked rows always
 * appear below unchecked ones. update replaces both sections' contents, wrapping each item in a
 * BindableShoppingListItem that shares one listener.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.content.Context

import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.ViewHolder

class ShoppingListItemAdapter(private val context: Context, private val listener: ShoppingListItemListener) :
    GroupAdapter<ViewHolder>() {
    private val uncheckedSection = Section()
    private val checkedSection = Section()

    init {
        add(uncheckedSection)
        add(checkedSection)
    }

    fun update(uncheckedItems: List<ShoppingListItem>, checkedItems: List<ShoppingListItem>) {
        uncheckedSection.update(uncheckedItems.map { BindableShoppingListItem(context, it, listener) })

        // The checked section shows its label header only when it has items, so an empty list
        // leaves no bare heading.
        if (checkedItems.isEmpty()) {
            checkedSection.removeHeader()
        } else {
            checkedSection.setHeader(BindableShoppingListItemHeader(R.string.lbl_checked_items))
        }
        checkedSection.update(checkedItems.map { BindableShoppingListItem(context, it, listener) })
    }
}
