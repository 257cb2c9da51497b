/*
 * Drives the weekly ad detail screen. After setupViewModel runs, it watches network availability
 * and the selected store, and each selected store reloads the promoted ad and the item list for
 * the ad given to setWeeklyAdIfNeeded. Item loads end in setResults, which stores a Results value
 * that the loading and empty-list bindings read, and may post a snackbar. Store, items and
 * selected tab live in State, which is handed to the base class with a fixed key and a default
 * instance. User actions add items to the default shopping list, send analytics events and set
 * navigation targets.
 */
package com.taltelin.mobile.weeklyad.ui.addetail

import android.app.Application
import android.os.Parcelable
import android.support.design.widget.TabLayout
import com.android.databinding.library.baseAdapters.BR
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.product.ui.productdetail.ProductDetailViewModel
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.store.ui.views.MyStoreListener
import com.taltelin.mobile.weeklyad.FenrolorAd
import com.taltelin.mobile.weeklyad.R
import com.taltelin.mobile.weeklyad.WeeklyAdInteractor
import com.taltelin.mobile.weeklyad.data.model.WeeklyAd
import com.taltelin.mobile.weeklyad.data.model.WeeklyAdItem
import io.reactivex.Observable
import io.reactivex.Scheduler
import kotlinx.android.parcel.Parcelize

/**
 * View model for the ad detail screen.
 */
class AdDetailViewModel
constructor(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val weeklyAdInteractor: WeeklyAdInteractor,
    private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
    private val myStoreRepository: MyStoreRepository,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<AdDetailViewModel.State>(
    app,
    "AdDetailViewModelState",
    State()
), MyStoreListener {

    // Must be set through setWeeklyAdIfNeeded before any selected store is emitted, because
    // refreshWeeklyAdItems reads its id and reading an unset lateinit property throws.
    lateinit var weeklyAd: WeeklyAd
    val snackbarMessage = SimpleSnackbarMessage()
    // Stays null until findFenrolorAd succeeds, and the setter is private, so only that success
    // path changes it.
    var fenrolorAd: FenrolorAd? = null
        private set

    val navigation = SingleLiveEvent<Navigation>()

    // Starts as Loading, so the loading view shows until the first item request finishes. The
    // Fenrolor request never changes this value.
    private var results: Results = Results.Loading

    /**
     * Sets the weekly ad unless one is already set.
     */
    fun setWeeklyAdIfNeeded(ad: WeeklyAd) {
        // The first ad wins. A later call with a different ad is ignored, so the loaded items keep
        // matching the ad already in use.
        if (!this::weeklyAd.isInitialized) {
            this.weeklyAd = ad
        }
    }

    // An empty Result both posts the "no items" snackbar and makes isNoAdItemsErrorVisible true.
    // An Error leaves state.adItems untouched, so items from an earlier successful load stay
    // bound.
    internal fun setResults(results: Results) {
        this.results = results

        when (results) {
            is Results.Result -> {
                state.adItems = results.adItems

                if (results.adItems.isEmpty()) {
                    snackbarMessage.postValue(
                        SnackbarMessage(
                            app.getString(R.string.error_no_ad_items_found)
                        )
                    )
                }
            }
            is Results.Error -> snackbarMessage.postValue(SnackbarMessage(results.message))
            else -> {}
        }

        // All three bindings are notified on every call because each getter is derived from
        // results or state.adItems.
        notifyPropertyChanged(BR.loadingVisible)
        notifyPropertyChanged(BR.noAdItemsErrorVisible)
        notifyPropertyChanged(BR.adItems)
    }

    /**
     * Saved view model state.
     */
    @Parcelize
    class State(
        var myStore: Store? = null,
        var adItems: List<WeeklyAdItem> = listOf(),
        var listViewTabSelected: Boolean = true
    ) : Parcelable

    override fun setupViewModel() {
        disposables.add(
            networkAvailabilityInteractor.getNetworkAvailability().subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { networkAvailability ->
                    var networkSnackbarMessage: SnackbarMessage =
                        SnackbarMessage("", SnackbarMessagePriority.RESET_ONGOING)

                    // The !! throws if the stream emits null. AVAILABLE keeps the default empty
                    // message with RESET_ONGOING priority, while NOT_AVAILABLE replaces it with an
                    // ONGOING no-network message.
                    when (networkAvailability!!) {
                        NetworkAvailability.AVAILABLE -> {
                            /* No network message to show, networkSnackbarMessage is already set. */
                        }
                        NetworkAvailability.NOT_AVAILABLE -> {
                            networkSnackbarMessage =
                                SnackbarMessage(
                                    app.getString(R.string.error_no_network),
                                    SnackbarMessagePriority.ONGOING
                                )
                        }
                    }
                    // A message is posted on every emission, including AVAILABLE.
                    snackbarMessage.postValue(networkSnackbarMessage)
                }
        )

        // Only SelectedStore emissions change anything. Each one stores the store, notifies its
        // binding and starts a new load.
        disposables.add(
            myStoreRepository.myStore
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { myStore ->
                    when (myStore) {
                        is MyStoreRepository.MyStore.NoStoreSelected -> Observable.never<Unit>()
                        is MyStoreRepository.MyStore.SelectedStore -> {
                            state.myStore = myStore.store
                            notifyPropertyChanged(BR.myStore)
                            refreshWeeklyAdItems()
                        }
                    }
                }
        )
    }

    // The Fenrolor ad and the item list load independently. Only the item request updates results, so
    // only it affects the loading and error views.
    private fun refreshWeeklyAdItems() {
        // On error, fenrolorAd keeps its previous value and nothing is posted, because the built
        // Error is not used.
        disposables.add(
            weeklyAdInteractor.findFenrolorAd(weeklyAd.id.toInt())
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { fenrolorAdResults ->
                        this.fenrolorAd = fenrolorAdResults
                        notifyPropertyChanged(BR.fenrolorAd)
                    },
                    { error ->
                        buildMessageOrDefaultError(error)
                    }
                )
        )

        // Success and failure both end in setResults, so the loading view is cleared either way.
        disposables.add(
            weeklyAdInteractor.findWeeklyAdItems(weeklyAd.id)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { items ->
                        setResults(Results.Result(items))
                    },
                    { error ->
                        setResults(buildMessageOrDefaultError(error))
                    }
                )
        )
    }

    // A throwable with a null message, such as a bare exception, produces the error_unexpected
    // text instead.
    private fun buildMessageOrDefaultError(error: Throwable): Results.Error {
        return Results.Error(
            message = error.message ?: app.getString(R.string.error_unexpected)
        )
    }

    fun getMyStore() = state.myStore
    val adItems: List<WeeklyAdItem> get() = state.adItems

    val isLoadingVisible: Boolean get() = results is Results.Loading
    // This is false during Loading and Error. So after a failed first load the empty-list view
    // stays hidden even though adItems is empty.
    val isNoAdItemsErrorVisible: Boolean
        get() = results is Results.Result && state.adItems.isEmpty()

    // There are three cases. An item not yet in the list is added. An item at or above
    // MAX_QUANTITY, for example one already at exactly MAX_QUANTITY, only gets the warning
    // snackbar and an analytics event, with no request. Any other item has its quantity increased.
    fun addToDefaultShoppingList(item: WeeklyAdItem) {
        if (!item.isInShoppingList()) {
            disposables.add(
                weeklyAdInteractor.addWeeklyAdItemToDefaultShoppingList(item)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe()
            )
        } else if (item.shoppingListQuantity >= ProductDetailViewModel.MAX_QUANTITY) {
            val maxQuantityReachedMessage = app.getString(
                R.string.warning_max_quantity_reached
            )
            showSnackbarError(maxQuantityReachedMessage)
        } else {
            disposables.add(
                weeklyAdInteractor.addWeeklyAdItemQuantityToShoppingList(item)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe()
            )
        }
    }

    // Does nothing while no store has been selected.
    override fun moveToMyStoreDetails() {
        state.myStore?.let {
            navigation.value = Navigation.MyStoreDetails(it)
        }
    }

    // The page name follows the tab last recorded by onTabSelected, and list view is the default.
    override fun moveToStoreLocator() {
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent(
                componentName = "weekly items",
                usageContext = "change store",
                pageName = if (state.listViewTabSelected) {
                    "app:weeklyads:weeklyad-listview"
                } else {
                    "app:weeklyads:weeklyad-printview"
                }
            )
        )

        navigation.value = Navigation.StoreLocator
    }

    fun moveToProductDetails(item: WeeklyAdItem) {
        navigation.value = Navigation.ProductDetails(item)
    }

    fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // A tab counts as list view only when its text equals the uppercased item-view title.
            // Any other text, including the page tab's, marks print view. A tab with null text
            // throws.
            state.listViewTabSelected = tab.text!! ==
                app.resources.getString(
                    R.string.lbl_ad_detail_tab_title_item_view
                ).toUpperCase()

            // The event is sent only for a non-null tab, after listViewTabSelected has been
            // updated, so it reports the newly selected view.
            sendTabNavigateEvent()
        }
    }

    private fun sendTabNavigateEvent() {
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent(
                componentName = "weekly ad",
                usageContext = if (state.listViewTabSelected) {
                    "list view"
                } else {
                    "print view"
                },
                pageName =
                    if (state.listViewTabSelected) {
                        "app:weeklyads:weeklyad-listview"
                    } else {
                        "app:weeklyads:weeklyad-printview"
                    }
            )
        )
    }

    // The error is logged to analytics before the snackbar is posted, so every warning shown here
    // is also recorded.
    private fun showSnackbarError(message: String) {
        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildLogUserErrorEvent(
                componentName = "weekly items",
                usageContext = "log error",
                myAction = "error",
                errorMessage = message,
                errorName = "list error"
            )
        )

        snackbarMessage.postValue(
            SnackbarMessage(
                message
            )
        )
    }

    /**
     *  Results to handle different list states.
     */
    sealed class Results {
        object Loading : Results()
        /**
         * An empty list is still a Result, which is what makes the empty-list view visible.
         */
        class Result(val adItems: List<WeeklyAdItem>) : Results()
        /**
         * Carries text ready for the snackbar, produced by buildMessageOrDefaultError.
         */
        class Error(val message: String) : Results()
    }

    /**
     * Navigation targets posted by the view model.
     */
    sealed class Navigation {
        class MyStoreDetails(val store: Store) : Navigation()
        object StoreLocator : Navigation()
        class ProductDetails(val item: WeeklyAdItem) : Navigation()
    }
}
