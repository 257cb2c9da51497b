/*
 * Builds the shopping-list dependencies by hand: the interactor from a context, a repository and
 * an analytics interactor, and the drawer item from the analytics interactor alone. Every call
 * constructs a new instance, with no caching here.
 */
package com.taltelin.mobile.shoppinglist

import android.content.Context
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.shoppinglist.ui.ShoppingListDrawerItem

class ShoppingListModule {

    fun provideShoppingListInteractor(context: Context,
                                      shoppingListRepository: ShoppingListRepository,
                                      analyticsInteractor: AnalyticsInteractor): ShoppingListInteractor {
        return ShoppingListInteractor(context, shoppingListRepository, analyticsInteractor)
    }

    fun providesShoppingListDrawerItem(analyticsInteractor: AnalyticsInteractor): ShoppingListDrawerItem {
        return ShoppingListDrawerItem(analyticsInteractor)
    }
}
