package com.taltelin.mobile.productsearch.data

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API interface for product search
 */
interface ProductSearchAPI {

    /**
     * Retrofit network call to get a list of products based on a query
     */
    @GET("/mobileproduct/api/v2/discovery/search")
    fun getProductsForQuery(@Query("banner") banner: String,
                            @Query("division") division: String,
                            @Query("store") store: String,
                            @Query("q") query: String,
                            @Query("facets") facets: String,
                            @Query("tax") tax: String?): Single<Response<ProductResultsContract>>
}
