package com.taltelin.mobile.productsearch

import android.content.Context

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.app.AuthToken
import com.taltelin.mobile.core.app.OkHttpSecurityModifier
import com.taltelin.mobile.core.app.Settings
import com.taltelin.mobile.core.ws.AppErrorInterceptor
import com.taltelin.mobile.core.ws.CommonHeaderInterceptor
import com.taltelin.mobile.core.ws.StandardApiErrors
import com.taltelin.mobile.db.shoppinglist.ShoppingListRepository
import com.taltelin.mobile.productsearch.data.ProductSearchAPI

import dagger.Provides
import dagger.multibindings.IntoSet

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for configuring the external libraries Dagger will need to inject.
 */
open class ProductSearchModule
@JvmOverloads constructor(private val inputTextDebounceMs: Long = 250) {
    companion object

    /**
     * accessor used to provide AuthToken - as provided by the productSearch service
     * @see ProductSearchAPI
     * @return decoded AuthToken string to be used as part of the API Service header
     */
    @Provides
    @IntoSet
    open fun provideAuthToken() = AuthToken.decode("Y2ZlZjgyM2U=", "YjO3MA==", "NGMyIg==", "ODM2kA==", "MjG0t0XzXKY1Hbqu")

    /**
     * @param appVersionName App version name sent with the common headers
     * @param settings Settings providing the auth token for the common headers
     * @param securityModifier "in case caller needs to add certificate pinning or other security measures"
     * @return an OkHttpClient used for the service api along with information between app and backend services
     */
    @Provides
    open fun provideOkHttpClient(appVersionName: String,
                            settings: Settings,
                            securityModifier: OkHttpSecurityModifier): OkHttpClient {

        val okHttpClientBuilder = OkHttpClient.Builder()
        // The "catalog" token must be present. A null value throws a NullPointerException while
        // the client is being provided.
        val commonHeaders = CommonHeaderInterceptor(appVersionName, settings.getAuthToken("catalog")!!)
        val errorInterceptor = AppErrorInterceptor()

        // Application interceptors run in the order they are added, so the common headers come
        // before the error interceptor.
        okHttpClientBuilder
                .addInterceptor(commonHeaders)
                .addInterceptor(errorInterceptor)

        // The modifier receives the builder after the interceptors are in place and may add
        // further settings, such as certificate pinning, before build.
        return securityModifier.apply(okHttpClientBuilder).build()
    }

    /**
     * @param okHttpClient The OkHttpClient
     * @param settings Service interaction settings providing the base URL
     * @return
     * Reference to object to allow access to Product Search services
     */
    @Provides
    open fun provideRetrofit(okHttpClient: OkHttpClient, settings: Settings): Retrofit {

        // Gson parses the response bodies. The RxJava2 adapter lets ProductSearchAPI return the Rx
        // types that findProductsForQuery converts with toObservable.
        return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(settings.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * @param context - context
     * @param banner - banner information for pulling product information
     * @param api - API service, has call to page service endpoint to fetch product search results
     * @param standardApiErrors - Error codes for API service
     * @param shoppingListRepository - The shopping list repository
     * @param analyticsInteractor - The interactor for analytics
     * @return - interactor to link the UI to the productSearch data service
     */
    @Provides
    open fun provideProductSearchInteractor(context: Context,
                                       banner: String,
                                       api: ProductSearchAPI,
                                       standardApiErrors: StandardApiErrors,
                                       shoppingListRepository: ShoppingListRepository,
                                       analyticsInteractor: AnalyticsInteractor) : ProductSearchInteractor {
        return ProductSearchInteractor(context, banner, api, standardApiErrors, shoppingListRepository, analyticsInteractor)
    }

    @Provides
    open fun provideInputTextDebounceMs() = inputTextDebounceMs

    // Retrofit builds the implementation from the interface's annotations, using the base URL and
    // client configured above.
    @Provides
    open fun provideProductSearchAPI(retrofit: Retrofit): ProductSearchAPI = retrofit.create(ProductSearchAPI::class.java)
}
