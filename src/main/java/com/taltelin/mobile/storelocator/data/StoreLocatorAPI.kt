/*
 * Declares the Retrofit endpoints for resolving a free-form address into similar locations and for
 * listing stores near a coordinate pair. Each endpoint returns an RxJava Single wrapping the raw
 * Response.
 */
package com.taltelin.mobile.storelocator.data

import com.taltelin.mobile.store.data.SimilarLocationsContract
import com.taltelin.mobile.store.data.StoreResultsContract

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreLocatorAPI {
    @GET("/mobilestorelocator/api/{banner}/location/findSimilar")
    fun getLocations(
        @Path("banner") banner: String,
        @Query("freeFormAddress") query: String
    ): Single<Response<SimilarLocationsContract>>

    /**
     * The banner path segment and the banner query parameter are separate values, and a caller may
     * override maxResults, which defaults to 15.
     */
    @GET("/mobilestorelocator/api/{banner}/store/searchNearLocation/{lat},{lng}/")
    fun getStoresNearLatLng(
        @Path("banner") banner: String,
        @Path("lat") lat: Double,
        @Path("lng") lng: Double,
        @Query("maxResults") maxResults: Int = 15,
        @Query("banner") storeType: String = "AllSupermarketsAndCStores"): Single<Response<StoreResultsContract>>
}
