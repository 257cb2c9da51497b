/*
 * Supplies a ProductInteractor built from the given context, shopping list repository and
 * analytics interactor.
 */
package com.taltelin.mobile.product

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository

open class ProductModule {

    open fun provideProductInteractor(
        context: Context,
        shoppingListRepository: ShoppingListRepository,
        analyticsInteractor: AnalyticsInteractor
    ): ProductInteractor {
        // Each call builds a new instance, passing the arguments through in constructor order.
        return ProductInteractor(context, shoppingListRepository, analyticsInteractor)
    }
}
