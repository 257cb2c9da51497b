package com.taltelin.mobile.bootstrap.data

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The bootstrap service: what the app needs to know before it runs, here the oldest app version
 * that may still be used.
 */
interface BootstrapAPI {
    @GET("/mobilebootstrap/api/{banner}/bootstrap")
    fun getBootstrap(
        @Path("banner") banner: String,
        @Query("platform") platform: String = "Android"
    ): Single<Response<BootstrapContract>>
}

/**
 * The bootstrap answer.
 */
class BootstrapContract(
    @SerializedName("minimumVersion") val minimumVersion: String?
)
