/*
 * Turns store locator API replies into lists for the UI. findStoresAtLocation fetches stores near
 * a coordinate and flags the one matching the user's selected store, and searchStores turns a text
 * query into candidate addresses. Both pass the same banner to the API and send failures through
 * standardApiErrors.checkError before mapping the response body.
 */
package com.taltelin.mobile.storelocator

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.store.data.Location
import com.taltelin.mobile.store.data.SimilarAddress
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.storelocator.data.StoreLocatorAPI
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables

class StoreLocatorInteractor constructor(
    private val context: Context,
    val banner: String,
    val api: StoreLocatorAPI,
    val standardApiErrors: StandardApiErrors,
    val myStoreRepository: MyStoreRepository,
    private val analyticsInteractor: AnalyticsInteractor
) {

    /**
     * combineLatest emits only once both the selected-store stream and the single API result have
     * produced a value. After that, each new selected-store emission re-flags the same fetched
     * list without calling the API again. A failed request is replaced by whatever Single
     * checkError returns.
     */
    fun findStoresAtLocation(location: Location): Observable<List<StoreLocatorStore>> {
        return Observables.combineLatest(
                myStoreRepository.myStore,
                api.getStoresNearLatLng(banner, location.latitude, location.longitude)
                        .onErrorResumeNext { throwable ->
                            standardApiErrors.checkError("store locator service error", throwable)
                        }
                        .map { contract -> contract.body() }
                        .map { body -> body.storeContracts.map { contract -> Store.from(contract) } }
                        .map { list -> list.map { StoreLocatorStore(it) } }
                        .toObservable()
        ) { myStore, list ->
            when (myStore) {
                is MyStoreRepository.MyStore.NoStoreSelected -> list
                // Flag the result that matches the user's selected store
                is MyStoreRepository.MyStore.SelectedStore -> list
                        .map { store ->
                            when (Pair(myStore.store.divisionNumber, myStore.store.storeNumber).toString()) {
                                // The key is Pair's string form, so division 12 and store 345 give
                                // "(12, 345)". Only entries whose storeIdentifier equals that text
                                // exactly are copied with myStore set to true, and every such
                                // entry is flagged.
                                store.storeIdentifier -> store.copy(
                                        myStore = true
                                )
                                else -> store
                            }
                        }
            }
        }
    }

    fun searchStores(searchQuery: String): Single<List<SimilarAddress>> {
        return api.getLocations(banner, searchQuery)
                .onErrorResumeNext {
                    standardApiErrors.checkError(
                            "store locator service error",
                            it
                    )
                }
                .map { contract -> contract.body() }
                .map { body ->
                    body.similarAddresses?.map { SimilarAddress.from(it) } ?: listOf()
                }
    }
}
