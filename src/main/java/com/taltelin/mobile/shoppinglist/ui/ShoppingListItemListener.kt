/*
 * Defines the callbacks a shopping list row raises for one item; the fragment supplies its view
 * model as the implementation.
 */
package com.taltelin.mobile.shoppinglist.ui

import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem

interface ShoppingListItemListener {
    fun onShoppingListItemQuantityIncrease(item: ShoppingListItem)
    fun onShoppingListItemQuantityDecrease(item: ShoppingListItem)
    fun onShoppingListItemCheckedStatusChanged(item: ShoppingListItem)
    fun onShoppingListItemClick(item: ShoppingListItem)
    fun onDeleteShoppingListItem(item: ShoppingListItem)
}
