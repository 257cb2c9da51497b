package com.taltelin.mobile.productsearch

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.util.format.ProductSearchFormatter
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.productsearch.data.ProductResultsContract
import com.taltelin.mobile.productsearch.data.ProductSearchAPI
import com.taltelin.mobile.productsearch.data.model.ProductSearchItem

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables

/**
 * Interactor for any interactions related to product search - to keep the Activity clean and separated.
 *
 * @property context The context.
 * @property banner The banner.
 * @property api Product Service API
 * @property standardApiErrors Error codes for API service endpoints
 * @property shoppingListRepository Shopping List Repository
 * @property analyticsInteractor Analytics Interactor
 */
open class ProductSearchInteractor(
        open val context: Context,
        open val banner: String,
        open val api: ProductSearchAPI,
        open val standardApiErrors: StandardApiErrors,
        open val shoppingListRepository: ShoppingListRepository,
        private val analyticsInteractor: AnalyticsInteractor) {

    /**
     * Find products for query.
     *
     * @param division The division.
     * @param store The store.
     * @param query The query.
     * @param facets facets are for the 'name:value' filters when searching.
     * @param sort Sort order of the results.
     * @return an Observable of ProductResultsContract which is either the response with results or an empty result on error.
     */
    open fun findProductsForQuery(@Suppress("SameParameterValue") division: String,
                                  @Suppress("SameParameterValue") store: String,
                                  query: String,
                                  facets: String,
                                  sort: String?): Observable<ProductResultsContract> {
        // The typed query becomes a single item with only a description. This lets the raw search
        // text be offered even when the service returns nothing.
        val freeformItemModel = Observable.just(listOf(ProductSearchItem(description = query)))

        // The empty contract is emitted first, so the combineLatest calls below produce output
        // right away. The service result then replaces it when it arrives.
        val productSearchResults =
                Observable.merge(
                        Observable.just(ProductResultsContract()),
                        api.getProductsForQuery(banner, division, store, query, facets, sort)
                                .onErrorResumeNext(
                                        Function {
                                            // Errors go through checkError first. Any error that
                                            // is still emitted, including the NullPointerException
                                            // from a null body in the map below, is turned into an
                                            // empty contract by onErrorReturn. Because of this,
                                            // the stream never fails on service errors.
                                            standardApiErrors.checkError(
                                                    "product service error", it)
                                        })
                                .map { response -> response.body()!! }
                                .onErrorReturn { ProductResultsContract() }
                                .toObservable()
                )

        // Add the free-form query item to the product results
        val productSearchItemsWithFreeform = Observables.combineLatest(
                freeformItemModel,
                productSearchResults
        ) { freeformItems, productResults ->
            productResults.addFreeform(freeformItems)
            productResults
        }

        // Create a new list to pass back that contains model and shopping list details
        return Observables
            .combineLatest(
                loadShoppingListItems(),
                productSearchItemsWithFreeform) { shoppingListItems, productResults ->
            val searchItems = productResults.searchItems
            // Each item gets the id and quantity of its matching shopping list entry. Items with
            // no match get 0 for both.
            searchItems.forEach { model ->
                val shoppingItem = shoppingListItems.find { itemsMatch(model,it) }
                model.shoppingListItemId = shoppingItem?.id ?: 0L
                model.shoppingListQuantity = shoppingItem?.quantity ?: 0
            }

            productResults.updateItems(searchItems)
            productResults
        }
    }

    /**
     * Add product to Default shopping list.
     *
     * @param item The product search model to be added to the default shopping list
     * @return  Completable
     */
    open fun addProductItemToDefaultShoppingList(item: ProductSearchItem): Completable {
        // Items with a positive id are converted with the formatter. All other items are stored by
        // description alone, with an empty type, an empty UPC and weeklyAdId -1.
        return shoppingListRepository.findDefaultShoppingList().flatMapCompletable { shoppingList ->
            // Make sure to distinguish between items added from previous shopping lists
            // versus newly added from search list
            if (item.id > 0) {
                Completable.fromAction {
                    val formatter = ProductSearchFormatter(context)
                    val newItem = item.toShoppingListItemEntity(shoppingList.id,formatter)
                    shoppingListRepository.insert(newItem)
                }
            }
            else {
                Completable.fromAction {
                    shoppingListRepository.insert(
                        ShoppingListItemEntity(
                            upcNumber = "",
                            name = item.description,
                            description = "",
                            source = "productSearch",
                            shoppingListId = shoppingList.id,
                            weeklyAdId = -1L
                        )
                    )
                }
            }
        }
    }

    /**
     * Add product item quantity to shopping list.
     *
     * @param item The product search model to have its quantity incremented into the default shopping list
     * @return  Completable
     */
    open fun addProductItemQuantityToShoppingList(item: ProductSearchItem): Completable {
        // The list is looked up only to wait for it; its value is unused. The new quantity comes
        // from the count cached on the item, so 2 becomes 3.
        return shoppingListRepository.findDefaultShoppingList().flatMapCompletable { _ ->
            Completable.fromAction {
                shoppingListRepository.updateItemQuantity(item.shoppingListItemId, item.shoppingListQuantity + 1)
            }
        }
    }

    /**
     * load shopping list items including only the APP items (weeklyAdId equals -1) as they only correspond to search items
     *
     * @return an Observable
     */
    private fun loadShoppingListItems() : Observable<List<ShoppingListItemEntity>> {
        // Only entries with weeklyAdId -1 are kept, which is the value written for items added by
        // description.
        return shoppingListRepository.findDefaultShoppingList().flatMap { shoppingListInfoEntity ->
            shoppingListRepository.findAllShoppingListItems(shoppingListInfoEntity.id)
                    .map { it.filter { entry -> entry.weeklyAdId == -1L } }
                    .toObservable()

        }
    }

    /**
     * item matches. Closely matches the strings of the two items.
     *
     * @param searchItem The Product model object.
     * @param shoppingListItem The shopping list item object.
     * @return true, if matched.
     */
    open fun itemsMatch(searchItem: ProductSearchItem, shoppingListItem: ShoppingListItemEntity): Boolean {
        // Names must be exactly equal, case included. For description "Milk" and size "1 gal",
        // both "Milk - 1 gal" and "Milk" match. The weeklyAdId check repeats the filter, so
        // unfiltered entries are also handled correctly.
        return shoppingListItem.weeklyAdId == -1L && (shoppingListItem.name ==
                (searchItem.description + " - " + searchItem.size) || shoppingListItem.name == searchItem.description)
    }
}
