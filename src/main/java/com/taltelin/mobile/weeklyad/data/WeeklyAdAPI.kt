/*
 * Declares Retrofit GET endpoints that return RxJava Singles wrapping the full HTTP Response, so
 * callers can check the status before using the parsed list. One lists a store's publications; the
 * other lists the products of one publication by its Long id.
 */
package com.taltelin.mobile.weeklyad.data

import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WeeklyAdAPI {

    /**
     * The version and banner are filled into the path, the token and store code go in the query
     * string, and the locale defaults to en-US.
     */
    @GET("/flyerkit/{version}/publications/{banner}")
    fun getWeeklyAdsForStore(@Path("version") version: String,
                             @Path("banner") banner: String,
                             @Query("access_token") accessToken: String,
                             @Query("store_code") storeCode: Int,
                             @Query("locale") locale: String = "en-US"):
            Single<Response<List<WeeklyAd>>>

    @GET("/flyerkit/{version}/publication/{adId}/products")
    fun getWeeklyAdItemsForAd(@Path("version") version: String,
                              @Path("adId") adId: Long,
                              @Query("access_token") accessToken: String,
                              @Query("locale") locale: String = "en-US"):
            Single<Response<List<WeeklyAdItem>>>
}
