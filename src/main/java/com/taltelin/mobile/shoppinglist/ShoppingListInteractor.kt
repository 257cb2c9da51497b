/*
 * Wraps ShoppingListRepository calls in RxJava types and converts between ShoppingList or
 * ShoppingListItem models and repository entities. Each write runs inside Completable.fromAction,
 * so the repository is only touched once a caller subscribes. A delete remembers its items so that
 * a later undo can reinsert them, and each new delete replaces what can be restored.
 */
package com.taltelin.mobile.shoppinglist

import android.content.Context
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.shoppinglist.data.model.ShoppingList
import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Interactor for Shopping List
 */
open class ShoppingListInteractor(private val context: Context,
                             private val repository: ShoppingListRepository,
                             private val analyticsInteractor: AnalyticsInteractor) {

    /**
     * Set as soon as deleteShoppingListItem is called, before its Completable is subscribed; undo
     * reads it but does not reset it.
     */
    var lastDeletedItem: Array<ShoppingListItem> = arrayOf()

    fun getRepository(): ShoppingListRepository {
        return repository
    }

    fun findDefaultShoppingList(): Observable<ShoppingList> {

        return repository.findDefaultShoppingList()
                .map { ShoppingList.mapEntity(it) }
    }

    fun updateShoppingListItem(vararg shoppingListItem: ShoppingListItem): Completable {
        return Completable.fromAction {
            repository.update(*(shoppingListItem.map { it.toEntity() }.toTypedArray()))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun deleteShoppingListItem(vararg shoppingListItem: ShoppingListItem): Completable {
        // A vararg arrives as Array<out ShoppingListItem>, so the unchecked cast is what lets it
        // be stored in this invariant property.
        lastDeletedItem = shoppingListItem as Array<ShoppingListItem>
        return Completable.fromAction {
            repository.delete(*(shoppingListItem.map { it.toEntity() }.toTypedArray()))
        }
    }

    fun undoDeleteShoppingListItem(): Completable {
        // Before any delete, or after deleting zero items, the array is empty and the caller gets
        // an error Completable instead.
        if (!lastDeletedItem.isNullOrEmpty()) {
            return Completable.fromAction {
                repository.insert(*(lastDeletedItem.map { it.toEntity() }.toTypedArray()))
            }
        }
        return Completable.error(Throwable("Nothing to undo"))
    }

    fun findAllShoppingListItems(listId: Long): Observable<List<ShoppingListItem>> {
        return repository.findAllShoppingListItems(listId)
                .map { it.reversed().map { ShoppingListItem.mapEntity(it) } }
                .toObservable()
    }

    fun clearShoppingList(listId: Long): Completable {
        return Completable.fromAction {
            repository.clearShoppingList(listId)
        }
    }
}
