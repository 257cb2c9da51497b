/*
 * Holds the weekly ad screen's state and drives it from three streams started in setupViewModel.
 * Network availability becomes an ongoing or resetting snackbar. The app-update check may request
 * the required-update screen. Each my-store emission goes through showStore, which loads that
 * store's ads. The store, ads and selected page live in the Parcelable State held by
 * BaseViewModel, and bound properties are refreshed through notifyPropertyChanged. Navigation
 * requests are emitted for the activity to act on.
 */
package com.taltelin.mobile.weeklyad.ui.weeklyad

import android.app.Application
import android.os.Parcelable
import com.android.databinding.library.baseAdapters.BR
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.bootstrap.BootstrapInteractor
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.core.ws.DecommissionedException
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.store.ui.views.MyStoreListener
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.WeeklyAdInteractor
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import kotlinx.android.parcel.Parcelize

/**
 * View model of the weekly ad main screen: the ads of the selected store, the app-update check
 * and the network state.
 */
class WeeklyAdViewModel(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val bootstrapInteractor: BootstrapInteractor,
    private val weeklyAdInteractor: WeeklyAdInteractor,
    private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
    private val myStoreRepository: MyStoreRepository,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<WeeklyAdViewModel.State>(app, "WeeklyAdViewModelState", State()), MyStoreListener {

    val snackbarMessage = SimpleSnackbarMessage()

    val navigation = SingleLiveEvent<Navigation>()

    /** The ads of the store selected last; a new store cancels the load of the one before. */
    private val weeklyAdsSubscription = SerialDisposable()

    var isLoading: Boolean = false
        private set

    val myStore: Store? get() = state.myStore

    val weeklyAds: List<WeeklyAd> get() = state.weeklyAds

    /**
     * This is true only when loading has ended and at least one ad is held.
     */
    val isShowAds: Boolean get() = !isLoading && state.weeklyAds.isNotEmpty()

    /**
     * This is false while no store is selected, which keeps "no store" apart from "a store with
     * zero ads".
     */
    val isNoAdsFound: Boolean get() = !isLoading && state.myStore != null && state.weeklyAds.isEmpty()

    @Parcelize
    class State(
        var myStore: Store? = null,
        var weeklyAds: List<WeeklyAd> = emptyList(),
        var selectedPage: Int = 0
    ) : Parcelable

    sealed class Navigation {
        object StoreLocator : Navigation()
        class MyStoreDetails(val store: Store) : Navigation()
        class AdDetail(val ad: WeeklyAd) : Navigation()
        object RequiredAppUpdate : Navigation()
    }

    override fun setupViewModel() {
        // Because the SerialDisposable is in disposables, disposing them also cancels whichever ad
        // load is in flight.
        disposables.add(weeklyAdsSubscription)

        disposables.add(
            networkAvailabilityInteractor.getNetworkAvailability()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { networkAvailability ->
                    snackbarMessage.postValue(
                        if (networkAvailability == NetworkAvailability.NOT_AVAILABLE) {
                            SnackbarMessage(app.getString(R.string.error_no_network), SnackbarMessagePriority.ONGOING)
                        } else {
                            // Any availability other than NOT_AVAILABLE posts an empty message
                            // with RESET_ONGOING priority.
                            SnackbarMessage("", SnackbarMessagePriority.RESET_ONGOING)
                        }
                    )
                }
        )

        disposables.add(
            bootstrapInteractor.isAppUpdateRequired()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ required ->
                    if (required) {
                        navigation.value = Navigation.RequiredAppUpdate
                    }
                }, { error ->
                    // A retired version is told so; without an answer the app keeps running.
                    if (error is DecommissionedException) {
                        snackbarMessage.postValue(SnackbarMessage(error.message ?: ""))
                    }
                })
        )

        disposables.add(
            myStoreRepository.myStore
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { myStore ->
                    when (myStore) {
                        is MyStoreRepository.MyStore.NoStoreSelected -> showStore(null)
                        is MyStoreRepository.MyStore.SelectedStore -> showStore(myStore.store)
                    }
                }
        )
    }

    private fun showStore(store: Store?) {
        // Stores are compared by store and division number, not by identity. A re-emitted copy of
        // the same store keeps its ads and page. A different store, or null, drops them; for
        // example, store 12 of division 4 after store 12 of division 3 clears them.
        if (store?.storeNumber != state.myStore?.storeNumber || store?.divisionNumber != state.myStore?.divisionNumber) {
            state.weeklyAds = emptyList()
            state.selectedPage = 0
        }
        state.myStore = store
        notifyPropertyChanged(BR.myStore)
        if (store == null) {
            // Setting null disposes any ad load still running for the previous store.
            weeklyAdsSubscription.set(null)
            setLoading(false)
            return
        }
        setLoading(true)
        // set disposes the previous subscription, so only the latest store's response writes
        // state.weeklyAds. observeOn with delayError true delivers an error after the items
        // already queued.
        weeklyAdsSubscription.set(
            weeklyAdInteractor.findWeeklyAdsForStore(store.divisionNumber, store.storeNumber)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler, true)
                .subscribe({ ads ->
                    state.weeklyAds = ads
                    // A page beyond the new list falls back to the first; for example, page 5
                    // becomes 0 when three ads arrive. Page 0 stays 0 even for an empty list.
                    if (state.selectedPage >= ads.size) {
                        state.selectedPage = 0
                    }
                    setLoading(false)
                }, { error ->
                    setLoading(false)
                    // A message-less error shows the generic text. state.weeklyAds is left as it
                    // was.
                    snackbarMessage.postValue(
                        SnackbarMessage(error.message ?: app.getString(R.string.error_unexpected))
                    )
                })
        )
    }

    private fun setLoading(loading: Boolean) {
        isLoading = loading
        // Every bound property that depends on isLoading is renotified. That includes weeklyAds,
        // whose notification makes WeeklyAdFragment rebuild its carousel.
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.weeklyAds)
        notifyPropertyChanged(BR.showAds)
        notifyPropertyChanged(BR.noAdsFound)
    }

    fun onPageChanged(index: Int) {
        // This only records the page. No property is notified, so the carousel is not rebuilt.
        state.selectedPage = index
    }

    fun onPageClicked(index: Int) {
        // An index outside the list does nothing: no analytics event and no navigation.
        state.weeklyAds.getOrNull(index)?.let {
            analyticsInteractor.sendEvent(
                GlobalScenarioBuilder.buildStartNavigateEvent("weekly ad", "view ad", "app:weeklyads:weeklyad", index)
            )
            navigation.value = Navigation.AdDetail(it)
        }
    }

    override fun moveToStoreLocator() {
        navigation.value = Navigation.StoreLocator
    }

    override fun moveToMyStoreDetails() {
        // With no store selected, no event is emitted.
        state.myStore?.let { navigation.value = Navigation.MyStoreDetails(it) }
    }
}
