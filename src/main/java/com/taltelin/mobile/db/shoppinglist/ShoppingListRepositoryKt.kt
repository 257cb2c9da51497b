@file:JvmName("ShoppingListRepositoryKt")

package com.taltelin.mobile.db.shoppinglist

import io.reactivex.Observable

/**
 * The callable runs on each subscription, so every subscriber inserts the default list again.
 */
fun ShoppingListRepository.findDefaultShoppingList(): Observable<ShoppingListEntity> =
    Observable.fromCallable {
        val defaultList = ShoppingListRepository.buildDefaultList()
        insert(defaultList)
        defaultList
    }
