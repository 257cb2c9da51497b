package com.taltelin.mobile.product

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.product.data.ProductDetail

import io.reactivex.Completable
import io.reactivex.Observable

@Suppress("unused")
open class ProductInteractor(
    private val context: Context,
    open val shoppingListRepository: ShoppingListRepository,
    private val analyticsInteractor: AnalyticsInteractor
) {

    /**
     * This function will return a reactive stream to find an item in the user's default shopping list.
     * @param product describing the product to be searched for.
     */
    open fun findProductInDefaultShoppingList(product: ProductDetail): Observable<ShoppingListProductResult> {
        // Lookup runs in two stages: resolve the default list, then load that list's items by its
        // id. Nothing runs until the returned stream is subscribed.
        return shoppingListRepository.findDefaultShoppingList()
            .flatMap { shoppingList ->
                shoppingListRepository
                    .findAllShoppingListItems(shoppingList.id)
                    .map { shoppingListItems ->

                        val shoppingListItem = shoppingListItems.firstOrNull { shoppingListItem ->
                            shoppingListItem.id == product.shoppingListItemId
                        } ?: shoppingListItems.firstOrNull { shoppingListItem ->
                            shoppingListItem.name == product.title
                                    && shoppingListItem.weeklyAdId == product.circularId
                        }

                        // A missing item is emitted as NotFound rather than as an error, so
                        // subscribers always receive a result value. An empty item list also ends
                        // here.
                        if (shoppingListItem == null) {
                            ShoppingListProductResult.NotFound
                        } else {
                            ShoppingListProductResult.Found(ProductDetail.mapShoppingListItemEntity(shoppingListItem))
                        }
                    }.toObservable()
            }
    }

    /**
     * This function will add a product to the user's default shopping list.
     * @param productDetail describing the product to add to the shopping list.
     */
    open fun addProductToDefaultShoppingList(productDetail: ProductDetail): Completable {
        return shoppingListRepository.findDefaultShoppingList()
            .flatMapCompletable { shoppingList ->
                Completable.fromAction {
                    // Wrapping the insert in fromAction defers it until subscription, after the
                    // default list id is known. Any exception it throws becomes the Completable's
                    // error.
                    shoppingListRepository.insert(productDetail.toShoppingListEntity(shoppingList.id))
                }
            }
    }

    /**
     * This function will update the details of a product in a user's default shopping list.
     * @param productDetail describing the product to update.
     */
    open fun updateProductInDefaultShoppingList(productDetail: ProductDetail): Completable {
        return shoppingListRepository.findDefaultShoppingList()
            .flatMapCompletable { shoppingList ->
                Completable.fromAction {
                    // The entity is rebuilt from productDetail with the default list's id, so the
                    // update targets that list.
                    shoppingListRepository.update(productDetail.toShoppingListEntity(shoppingList.id))
                }
            }
    }

    /**
     * This function will remove a product from a user's default shopping list.
     * @param productDetail describing the product to remove.
     */
    open fun removeProductFromDefaultShoppingList(productDetail: ProductDetail): Completable {
        return shoppingListRepository.findDefaultShoppingList()
            .flatMapCompletable { shoppingList ->
                Completable.fromAction {
                    // Deferred like insert; the entity passed to delete is built from
                    // productDetail plus the default list's id.
                    shoppingListRepository.delete(productDetail.toShoppingListEntity(shoppingList.id))
                }
            }
    }

    /**
     * Sealed class that represents the different outcomes for a ShoppingListItem Lookup.
     */
    sealed class ShoppingListProductResult {
        object NotFound: ShoppingListProductResult()
        class Found(val item: ProductDetail): ShoppingListProductResult()
    }
}
