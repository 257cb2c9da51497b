package com.taltelin.mobile.storelocator.ui.storelocator

import android.app.Application
import android.os.Parcelable
import android.databinding.Bindable
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.store.data.Location
import com.taltelin.mobile.store.data.SimilarAddress
import com.taltelin.mobile.storelocator.BR
import com.taltelin.mobile.storelocator.LocationInteractor
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.StoreLocatorInteractor
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import kotlinx.android.parcel.Parcelize

/** The view model for the store locator screen. */
class StoreLocatorViewModel(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
    private val locationInteractor: LocationInteractor,
    private val storeLocatorInteractor: StoreLocatorInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val mapPanningDebounceMs: Long
) : BaseViewModel<StoreLocatorViewModel.State>(
    app,
    "StoreLocatorViewModelState",
    State()
) {

    /**
     * Added to disposables in setupViewModel, so a pending search is disposed along with the view
     * model.
     */
    private val lastLocationSubscription: SerialDisposable = SerialDisposable()

    /** Event when there is a new snackbar message to show. */
    val snackbarMessage: SimpleSnackbarMessage = SimpleSnackbarMessage()

    /** Event to prompt user to enable the location permission. */
    val locationPermissionCheck: SingleLiveEvent<Any> = SingleLiveEvent()

    /** Event when there is a new selected store for navigation. */
    val navigation: SingleLiveEvent<Navigation> = SingleLiveEvent()

    /** Event when the result for searching for a location is ambiguous and the user should be
     * prompted to clarify. */
    val similarAddressesPrompt: SingleLiveEvent<List<SimilarAddress>> = SingleLiveEvent()

    private var results: Results = Results.Loading

    /** @suppress */
    override fun setupViewModel() {
        // Add disposables
        disposables.add(lastLocationSubscription)

        // Listen for network connectivity
        disposables.add(
            networkAvailabilityInteractor
                .getNetworkAvailability()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe {
                    // The when is exhaustive over NetworkAvailability. AVAILABLE posts a
                    // RESET_ONGOING message to pair with the ONGOING one posted when the network
                    // drops.
                    val message = when (it) {
                        NetworkAvailability.AVAILABLE -> {
                            SnackbarMessage(
                                message = "",
                                priority = SnackbarMessagePriority.RESET_ONGOING
                            )
                        }
                        NetworkAvailability.NOT_AVAILABLE -> {
                            SnackbarMessage(
                                message = app.getString(
                                    R.string.error_no_network
                                ),
                                priority = SnackbarMessagePriority.ONGOING
                            )
                        }
                    }
                    // postValue works from any thread.
                    snackbarMessage.postValue(message)
                }
        )

        // Asks the view to check the location permission once, during setup.
        locationPermissionCheck.value = Any()
    }

    /** Finds stores at a particular [cameraPosition].*/
    fun showStoresAtLocation(cameraPosition: CameraPosition) {
        // The position is stored before the debounce, so currentLocation reflects the latest
        // camera even if this search is later cancelled.
        state.cameraPosition = cameraPosition
        // Resolved here so the async callbacks can reuse the text without touching resources.
        val errorMessage = app.getString(R.string.error_unable_to_find_stores)
        // Only the target is used. Zoom, tilt and bearing do not affect which stores are found.
        val taltelinLocation = cameraPosition.let {
            Location(
                it.target.latitude,
                it.target.longitude
            )
        }
        // Setting a new subscription disposes the previous one, so each new camera position
        // cancels any pending timer or request. Only a position left unchanged for
        // mapPanningDebounceMs triggers a search.
        lastLocationSubscription.set(
            Observable.timer(
                mapPanningDebounceMs,
                TimeUnit.MILLISECONDS,
                ioScheduler
            )
                .flatMap {
                    // Loading is emitted only once the debounce has elapsed, so a quick pan does
                    // not flash the loading view. The stores or the error follow it.
                    Observable.merge(
                        Observable.just(Results.Loading),
                        storeLocatorInteractor.findStoresAtLocation(taltelinLocation)
                            .map<Results> { Results.Result(it) }
                            .onErrorReturn {
                                analyticsInteractor.checkToSendServiceError(
                                    it, errorMessage
                                )
                                Results.Error(errorMessage)
                            }
                    ).subscribeOn(ioScheduler)
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { setResults(it) }
        )
    }

    /** Searches for stores by [query].*/
    fun searchForStores(query: String) {
        // Set at once, without debounce, so loading shows while the text search runs.
        setResults(Results.Loading)
        val errorMessage = app.getString(R.string.error_unable_to_find_stores)
        disposables.add(
            storeLocatorInteractor.searchStores(query)
                .doOnError {
                    analyticsInteractor.checkToSendServiceError(
                        it, errorMessage
                    )
                    Results.Error(errorMessage)
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { results -> handleSimilarAddressResults(results) },
                    { setResults(Results.Error(app.getString(R.string.error_unable_to_find_stores))) }
                )
        )
    }

    private fun handleSimilarAddressResults(results: List<SimilarAddress>) {
        // Empty results should be set directly to show the "no results" message
        // Single results can also be set directly
        when (results.size) {
            // Passed through setResults so the empty list clears the stores and shows the "no
            // stores" message.
            0 -> setResults(Results.Result(emptyList()))
            // A single match needs no clarification, so the map moves straight to it.
            1 -> moveToAddress(results[0])
            else -> similarAddressesPrompt.value = results
        }
    }

    /** Move to a specific address. */
    fun moveToAddress(similarAddress: SimilarAddress) {
        val latLng = similarAddress.location.run { LatLng(latitude, longitude) }
        handleUpdatedCurrentLocation(latLng)
    }

    /** Move to the user's current location. */
    fun moveToCurrentLocation() {
        // Shows loading while the device location is resolved. A failure ends it with an error
        // message.
        setResults(Results.Loading)
        disposables.add(
            locationInteractor.getCurrentLocation()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { handleUpdatedCurrentLocation(it) },
                    {
                        setResults(
                            Results.Error(
                                app.getString(
                                    R.string.error_unable_to_determine_location
                                )
                            )
                        )
                    }
                )
        )
    }

    /**
     * Only the target is replaced. The current zoom is kept.
     */
    private fun handleUpdatedCurrentLocation(latLng: LatLng) {
        // Update the camera position
        state.cameraPosition = CameraPosition.fromLatLngZoom(latLng, state.cameraPosition.zoom)

        // Update the location on the view
        notifyPropertyChanged(BR.currentLocation)

        // And find stores at that location
        showStoresAtLocation(state.cameraPosition)
    }

    /** Updates ui if location permissions are disabled after request. */
    fun warnLocationPermissionsDisabled() {
        // Ends any loading state and shows the location-services message.
        setResults(Results.Error(app.getString(R.string.lbl_location_services_not_available)))
    }

    /** Displays the details of a Marker on the map. */
    fun showStoreDetails(store: StoreLocatorStore) {
        navigation.value = Navigation.StoreDetails(store)
    }

    /** The current location for the map. Rebind whenever it changes. */
    @get:Bindable
    val currentLocation: CameraPosition
        get() = state.cameraPosition

    /** Shows loading view for if any loading is taking place for finding stores. */
    @get:Bindable
    val isLoadingVisible: Boolean
        get() = results is Results.Loading

    /** The list of stores to display on the map. Rebind whenever it changes. */
    @get:Bindable
    val stores: List<StoreLocatorStore>
        get() = state.stores

    /**
     * Updates the results from requests to find stores and handles any changes.
     */
    internal fun setResults(value: Results) {
        // Assigned before the notifications below, so isLoadingVisible reads the new value.
        // Loading and Error leave state.stores as it was, so the previous markers stay visible.
        results = value
        when (value) {
            is Results.Result -> {
                state.stores = value.stores
                // An empty result still replaces the stores and also posts the "no stores"
                // message.
                if (value.stores.isEmpty()) {
                    snackbarMessage.postValue(
                        SnackbarMessage(
                            app.getString(R.string.error_no_stores_for_search_criteria)
                        )
                    )
                }
            }
            is Results.Error -> {
                snackbarMessage.postValue(SnackbarMessage(value.message))
            }
            else -> {}
        }
        // Both properties are notified for every result type, since any change can flip the
        // loading view.
        notifyPropertyChanged(BR.loadingVisible)
        notifyPropertyChanged(BR.stores)
    }

    /** State of the store locator activity. */
    @Parcelize
    class State(
        var cameraPosition: CameraPosition =
            CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 12f),
        var stores: List<StoreLocatorStore> = emptyList()
    ) : Parcelable

    /** Results from the async operations for finding stores or loading stores. */
    sealed class Results {
        /** Loading state. */
        object Loading : Results()

        /** Result state. */
        class Result(val stores: List<StoreLocatorStore>) : Results()

        /** Error state. */
        class Error(val message: String) : Results()
    }

    /** Used for triggering navigation. */
    sealed class Navigation {
        /** Triggered when clicking on a store. */
        class StoreDetails(val store: StoreLocatorStore) : Navigation()
    }

    companion object
}

/**
 * Formats Miles so there's a single decimal place after rounding.
 * @param miles miles away to format
 * @return formatted miles string
 */
internal fun formatDistance(miles: Double): String = String.format("%.1f", miles)
