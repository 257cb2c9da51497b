/*
 * Serves weekly ads and their items as Rx streams, reading the local repository and the remote API
 * and keeping the cache in step. Ad lists merge a one-shot cache read with a network fetch, and
 * the fetched result replaces the cached set for that division and store. Ad items come from the
 * cache, or from the API when none are cached. They are then joined by name with the default
 * shopping list, so each item carries that entry's id and quantity, which the quantity update
 * relies on.
 */
package com.taltelin.mobile.weeklyad

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.core.ws.UnexpectedApiException
import com.taltelin.mobile.db.shoppinglist.ShoppingListItemEntity
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.db.shoppinglist.findDefaultShoppingList
import com.taltelin.mobile.db.weeklyad.WeeklyAdRepository
import com.taltelin.mobile.weeklyad.data.WeeklyAdAPI
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem
import com.taltelin.mobile.weeklyad.util.FenrolorSettings

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Interactor that combines the network and room logic to fetch weekly ad data
 */
class WeeklyAdInteractor(
    private val context: Context,
    val banner: String,
    val api: WeeklyAdAPI,
    val fenrolorInteractor: FenrolorInteractor,
    val fenrolorSettings: FenrolorSettings,
    val standardApiErrors: StandardApiErrors,
    val weeklyAdRepository: WeeklyAdRepository,
    val shoppingListRepository: ShoppingListRepository,
    private val analyticsInteractor: AnalyticsInteractor
) {

    /**
     * Emits cached ads first if any, then the network result, which is also written to the cache.
     * A network error comes after the cached ads, so that they still show.
     * Consecutive equal lists are dropped. store must parse as a decimal Int or parseInt throws.
     */
    fun findWeeklyAdsForStore(division: String, store: String): Observable<List<WeeklyAd>> {
        // mergeDelayError subscribes to both sources and holds back an API failure, so the failure
        // does not cut off the cached list.
        return Observable.mergeDelayError(
            fetchCachedWeeklyAdsFromRoom(division, store).toObservable(),
            fetchCurrentWeeklyAdsFromFenrolor(Integer.parseInt(store))
                .doOnNext { updateWeeklyAdsCache(division, store, it) }
        ).distinctUntilChanged()
    }

    private fun fetchCachedWeeklyAdsFromRoom(division: String, store: String): Flowable<List<WeeklyAd>> {
        // take(1) reads a single snapshot, so later writes by updateWeeklyAdsCache never re-emit
        // here. An empty snapshot emits nothing, which leaves the network result as the first
        // list.
        return weeklyAdRepository.findWeeklyAdsByDivisionAndStore(division, store).take(1)
            .map { entityList -> entityList.map { WeeklyAd.mapEntity(it) } }
            .filter { it.isNotEmpty() }
    }

    private fun fetchCurrentWeeklyAdsFromFenrolor(storeId: Int): Observable<List<WeeklyAd>> {
        // Request failures go through standardApiErrors.checkError, and a response with no body
        // becomes the error built by apiError, so callers see one error form for both cases.
        return api.getWeeklyAdsForStore(fenrolorSettings.versionCode, banner, fenrolorSettings.accessToken, storeId)
            .onErrorResumeNext { error -> standardApiErrors.checkError("weekly items", error) }
            .map { response -> response.body() ?: throw apiError(response.raw()) }
            .toObservable()
    }

    private fun updateWeeklyAdsCache(division: String, store: String, currentAds: List<WeeklyAd>) {
        val currentAdIds = currentAds.map { it.id }
        // Blocks the thread that delivers the network result until the repository yields its first
        // list, which is the set cached before the insert below.
        val oldItems = weeklyAdRepository.findWeeklyAdsByDivisionAndStore(division, store)
            .blockingFirst()

        // Example: cached ids 1, 2 and 3 with fetched ids 2 and 4 give an insert of 2 and 4 and a
        // delete of 1 and 3.
        weeklyAdRepository.insert(*currentAds.map { it.toEntity(division, store) }.toTypedArray())
        // Remove cached ads that are no longer current
        weeklyAdRepository.delete(*oldItems.filter { !currentAdIds.contains(it.id) }.toTypedArray())
    }

    fun findWeeklyAdItems(adId: Long): Observable<List<WeeklyAdItem>> {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either one does, and each emission reruns the matching.
        return Observables.combineLatest(
            loadCachedOrFetchWeeklyAdItems(adId),
            loadShoppingListItemsAddedFromWeeklyAd(adId)
        ) { weeklyAdItemList, shoppingListItemEntityList ->
            weeklyAdItemList.forEach { weeklyAdItem ->
                val matchingEntity = shoppingListItemEntityList.firstOrNull { entity ->
                    itemsMatch(
                        weeklyAdItem,
                        entity
                    )
                }
                // Fields are set in place on the same item objects, and each emission returns the
                // same list instance. An item with no match is reset to id 0 and quantity 0.
                // Example: an item named Milk and a list entry Milk with id 7 and quantity 2 gives
                // the item 7 and 2. When several entries share a name, the first one wins.
                weeklyAdItem.shoppingListItemId = matchingEntity?.id ?: 0L
                weeklyAdItem.shoppingListQuantity = matchingEntity?.quantity ?: 0
            }
            weeklyAdItemList
        }
    }

    private fun loadCachedOrFetchWeeklyAdItems(adId: Long): Observable<List<WeeklyAdItem>> {
        // Each list from the repository is checked on its own. A non-empty list passes through
        // unchanged, and an empty one starts a request for this ad's items.
        return weeklyAdRepository.findWeeklyAdItems(adId)
            .map { entityList -> entityList.map { WeeklyAdItem.mapEntity(it) } }
            .toObservable()
            .flatMap { localResults ->
                if (localResults.isNotEmpty()) {
                    return@flatMap Observable.just(localResults)
                }

                // Fetched items are inserted into the cache before they are emitted downstream.
                return@flatMap api
                    .getWeeklyAdItemsForAd(fenrolorSettings.versionCode, adId, fenrolorSettings.accessToken)
                    .onErrorResumeNext { error -> standardApiErrors.checkError("weekly items", error) }
                    .map { response -> response.body() ?: throw apiError(response.raw()) }
                    .toObservable()
                    .doOnNext { weeklyAdItems ->
                        weeklyAdRepository.insert(*weeklyAdItems.map { it.toEntity() }.toTypedArray())
                    }
            }
    }

    /**
     * A response without a body (a non-success status) as the same error that the other services
     * give for one.
     */
    private fun apiError(response: okhttp3.Response) =
        standardApiErrors.mapError("weekly items", UnexpectedApiException(response.request().url(), response))

    private fun loadShoppingListItemsAddedFromWeeklyAd(weeklyAdId: Long): Observable<List<ShoppingListItemEntity>> {
        // Loads every item of the default shopping list, whatever its origin, for matching by
        // name.
        return shoppingListRepository.findDefaultShoppingList().flatMap {
            shoppingListRepository.findAllShoppingListItems(it.id).toObservable() }
    }

    private fun itemsMatch(weeklyAdItem: WeeklyAdItem, shoppingListItemEntity: ShoppingListItemEntity): Boolean {
        // Names are compared exactly, so any difference in case or spacing leaves an item
        // unmatched.
        return weeklyAdItem.name == shoppingListItemEntity.name
    }

    fun addWeeklyAdItemToDefaultShoppingList(weeklyAdItem: WeeklyAdItem): Completable {
        return shoppingListRepository.findDefaultShoppingList()
            .flatMapCompletable { shoppingList ->
                Completable.fromAction {
                    // The insert runs only on subscription, after the default list is found, and
                    // ties the new entry to that list's id.
                    shoppingListRepository.insert(weeklyAdItem.toShoppingListItemEntity(shoppingList.id))
                }
            }
    }

    fun addWeeklyAdItemQuantityToShoppingList(weeklyAdItem: WeeklyAdItem): Completable {
        return shoppingListRepository.findDefaultShoppingList()
            .flatMapCompletable { shoppingList ->
                Completable.fromAction {
                    // Relies on the id and quantity set by findWeeklyAdItems. For example, a
                    // quantity of 2 is stored as 3.
                    shoppingListRepository.updateItemQuantity(weeklyAdItem.shoppingListItemId, weeklyAdItem.shoppingListQuantity + 1)
                }
            }
    }

    fun findFenrolorAd(fenrolorId: Int): Observable<FenrolorAd> {
        // Passes straight through to fenrolorInteractor.
        return fenrolorInteractor.findFenrolorAd(fenrolorId)
    }
}
