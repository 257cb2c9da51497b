/*
 * Declares a single method that injects dependencies into a ShoppingListActivity.
 */
package com.taltelin.mobile.shoppinglist

import com.taltelin.mobile.shoppinglist.ui.ShoppingListActivity

interface ShoppingListComponent {
    fun inject(activity: ShoppingListActivity)
}
