/*
 * Declares storage operations for shopping lists and their items, plus a fixed default list that
 * the extension below stores and emits.
 */
package com.taltelin.mobile.db.shoppinglist

import io.reactivex.Flowable
import io.reactivex.Observable

interface ShoppingListRepository {

    fun insert(vararg shoppingItems: ShoppingListItemEntity)

    fun insert(vararg shoppingLists: ShoppingListEntity)

    fun update(vararg items: ShoppingListItemEntity)

    fun delete(vararg items: ShoppingListItemEntity)

    fun updateItemQuantity(shoppingListRowId: Long, quantity: Int)

    fun findAllShoppingListItems(shoppingListId: Long): Flowable<List<ShoppingListItemEntity>>

    fun clearShoppingList(shoppingListId: Long)

    companion object {

        // Returns a new instance on each call, always with the same fixed id and name and with
        // defaultList set to true.
        fun buildDefaultList(): ShoppingListEntity =
            ShoppingListEntity(
                id = 48756L,
                name = "ruler_foods_default_shopping_list",
                defaultList = true
            )
    }
}

/**
 * Runs lazily per subscription: each subscriber triggers a fresh insert and then receives the
 * list, and an exception from insert arrives as onError.
 */
fun ShoppingListRepository.findDefaultShoppingList(): Observable<ShoppingListEntity> =
    Observable.fromCallable {
        val defaultList = ShoppingListRepository.buildDefaultList()
        insert(defaultList)
        defaultList
    }
