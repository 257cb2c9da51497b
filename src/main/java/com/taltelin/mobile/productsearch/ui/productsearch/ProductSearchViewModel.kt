/*
 * Runs a predictive product search for the selected store and exposes its results to data binding.
 * Text changes from the SearchView listener are delayed, then sent to the search interactor. Each
 * emission (Loading, Result or Error) passes through setResults, which updates the parcelable
 * State and notifies the bound properties. setupViewModel must run before any search fires,
 * because the request reads state.myStore with !!, and only that subscription fills it. Sorting
 * happens locally on the returned list, a filter change reruns the search, and navigation and
 * snackbar messages are posted for the view.
 */
package com.taltelin.mobile.productsearch.ui.productsearch

import android.app.Application
import android.databinding.Bindable
import android.os.Parcel
import android.os.Parcelable
import android.support.v7.widget.SearchView
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.productsearch.BR
import com.taltelin.mobile.productsearch.ProductSearchInteractor
import com.taltelin.mobile.productsearch.R
import com.taltelin.mobile.productsearch.data.ProductResultsContract
import com.taltelin.mobile.productsearch.data.model.ProductSearchItem
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit

/**
 * ioScheduler runs the delay timer and every request, and mainThreadScheduler receives results
 * before any State or binding change. inputTextDebounceMs is the wait between a keystroke and its
 * request.
 */
class ProductSearchViewModel(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
    private val productSearchInteractor: ProductSearchInteractor,
    private val myStoreRepository: MyStoreRepository,
    private val inputTextDebounceMs: Long,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<ProductSearchViewModel.State>(app, "ProductSearchViewModelState", State()) {

    /**
     * no results found
     */
    var noResults: Boolean = false
        /**
         * Set to true only in setResults, when fewer than two items came back and totalCount is 0;
         * clearProductList resets it.
         */
        private set

    /**
     * Holds only the current search: each set() disposes the previous timer or request, so a newer
     * keystroke cancels an older pending search.
     */
    private val searchSubscription = SerialDisposable()

    /**
     * snackbar message
     */
    val snackbarMessage = SimpleSnackbarMessage()

    /**
     * event for navigation triggers
     */
    val navigation = SingleLiveEvent<Navigation>()

    /**
     * metadata of the latest product results
     */
    private var productMetadata: ProductResultsContract.MetaData = ProductResultsContract.MetaData()

    /**
     * latest search result
     */
    private var results: Results = Results.Result(
        ProductResultsContract()
    )

    /**
     * set product results
     */
    internal fun setResults(value: Results) {
        // The value is stored first, but the branch below may overwrite it with Loading.
        results = value
        when (value) {
            is Results.Result -> {
                state.productListItems = value.productResults.searchItems
                productMetadata = value.productResults.metadata
                noResults = false
                /** keep loading while the total count of the results is still unknown */
                with(state.searchQuery) {
                    // Keeps the spinner while the server has not yet counted results. Example:
                    // query "milk" (length 4), one item, totalCount -1, so results becomes Loading
                    // and isLoading stays true even though the item is shown.
                    if (isNullOrEmpty().not() &&
                        (this?.length ?: 0) > 2 &&
                        state.productListItems.size < 2 &&
                        productMetadata.totalCount == -1
                    ) {
                        results = Results.Loading
                    }
                }
                // Example: a single row with totalCount 0 sets noResults, which skips both
                // trimming and sorting.
                if (state.productListItems.size < 2 && productMetadata.totalCount == 0) {
                    noResults = true
                }
                if (!noResults) {
                    /** Removing first item from result of a submitted search */
                    if (state.submittedSearch) {
                        // Example: five items from a submitted search leave four, starting from
                        // the second.
                        state.productListItems = state.productListItems.subList(
                            1,
                            state.productListItems.size
                        )
                    }
                    performProductSort()
                }
            }
            is Results.Error -> snackbarMessage.postValue(SnackbarMessage(value.message))
            else -> {}
        }
        // Sent for every kind of result, Loading included, so the bindings re-read the loading,
        // landing, filter and no-results getters.
        notifyPropertyChanged(BR.productListItems)
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.loadingText)
        notifyPropertyChanged(BR.landingMessage)
        notifyPropertyChanged(BR.noResults)
        notifyPropertyChanged(BR.formattedNoResults)
        notifyPropertyChanged(BR.filterVisible)
        notifyPropertyChanged(BR.filterText)
        notifyPropertyChanged(BR.filtering)
    }

    override fun setupViewModel() {
        disposables.add(
            networkAvailabilityInteractor.getNetworkAvailability()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { availability ->
                    val msg = when (availability) {
                        // AVAILABLE posts a message with RESET_ONGOING priority, and NOT_AVAILABLE
                        // posts the no-network text with ONGOING priority.
                        NetworkAvailability.AVAILABLE -> SnackbarMessage(
                            "",
                            SnackbarMessagePriority.RESET_ONGOING
                        )
                        NetworkAvailability.NOT_AVAILABLE -> SnackbarMessage(
                            app.getString(R.string.error_no_network),
                            SnackbarMessagePriority.ONGOING
                        )
                    }
                    snackbarMessage.postValue(msg)
                }
        )

        // Adding the SerialDisposable here means a pending search is disposed together with the
        // other subscriptions.
        disposables.add(searchSubscription)
        disposables.add(
            myStoreRepository.myStore.subscribe {
                if (it is MyStoreRepository.MyStore.SelectedStore) {
                    state.myStore = it.store
                }
            }
        )
    }

    /**
     * Be notified every time the search tool search string is modified (or submitted).
     */
    fun onQueryTextListener() = object : SearchView.OnQueryTextListener {
        // Submitting does not start a new request; it only marks the search as submitted.
        // Returning false leaves the SearchView's default handling in place.
        override fun onQueryTextSubmit(query: String?): Boolean {
            updateProductQuery(true, query)
            return false
        }

        // Every edit resets the filter, sets the sort back to relevance and clears the submitted
        // flag before searching again or clearing.
        override fun onQueryTextChange(query: String?): Boolean {
            state.filter = null
            state.sort = Sort.RELEVANCE
            state.submittedSearch = false
            if (query.isNullOrEmpty()) clearProductList()
            else updateProductQuery(false, query)
            return false
        }
    }

    /**
     * Latest text from the listener, used by the header and the no-results message. It is not part
     * of State, so it is not written to the parcel, and clearProductList leaves it unchanged.
     */
    private var productQuery: String = ""

    /**
     * Clear the product list
     */
    fun clearProductList() {
        // setResults with an empty contract runs while searchQuery is empty, so the keep-loading
        // check cannot turn it into Loading. The pending search is disposed afterwards, which is
        // harmless because both steps run on the main thread.
        noResults = false
        state.searchQuery = ""
        state.productListItems = emptyList()
        setResults(Results.Result(ProductResultsContract()))
        searchSubscription.get()?.dispose()
        notifyPropertyChanged(BR.landingMessage)
        notifyPropertyChanged(BR.productListItems)
        notifyPropertyChanged(BR.formattedHeader)
        notifyPropertyChanged(BR.noResults)
        notifyPropertyChanged(BR.formattedNoResults)
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.loadingText)
    }

    /**
     * Update the product query with [query]; [submitted] tells whether the search was submitted.
     */
    fun updateProductQuery(
        submitted: Boolean,
        query: String?
    ) {
        state.submittedSearch = submitted
        // A null query throws here.
        productQuery = query!!

        if (submitted.not()) performProductSearch(productQuery)
        else {
            // Drops the first row only when it repeats the submitted text and other rows follow.
            // Example: typing "bread" then submitting removes a leading "bread" row.
            if (state.productListItems.size > 1 &&
                state.productListItems[0].description == query
            ) {
                state.productListItems = state.productListItems.subList(
                    1,
                    state.productListItems.size
                )
            }
        }
        notifyPropertyChanged(BR.productListItems)
        notifyPropertyChanged(BR.productQuery)
        notifyPropertyChanged(BR.formattedHeader)
        notifyPropertyChanged(BR.filterVisible)
    }

    /**
     * Run a product search with [query].
     */
    private fun performProductSearch(query: String?) {
        // An empty query does nothing and leaves the current subscription running.
        if (query!!.isNotEmpty()) {
            state.searchQuery = query
            // The timer waits inputTextDebounceMs before the request starts. state.myStore is read
            // when the timer fires, not when the text was typed.
            searchSubscription.set(
                Observable.timer(inputTextDebounceMs, TimeUnit.MILLISECONDS, ioScheduler)
                    .flatMap {
                        // Loading is emitted first, then the mapped result. Interactor errors
                        // become Error values through onErrorReturn, so the outer error callback
                        // only sees failures thrown elsewhere in the chain.
                        Observable.merge(
                            Observable.just(Results.Loading),
                            productSearchInteractor.findProductsForQuery(
                                state.myStore!!.divisionNumber,
                                state.myStore!!.storeNumber,
                                query,
                                app.getString(R.string.facets), state.filter
                            )
                                .map<Results> { Results.Result(it) }
                                .onErrorReturn { error ->
                                    buildMessageOrDefaultError(error)
                                }
                        )
                            .subscribeOn(ioScheduler)
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe({ setResults(it) }, { setResults(buildMessageOrDefaultError(it)) })
            )
        }
    }

    /**
     * Perform sort according to the level selected
     */
    private fun performProductSort() {
        // With zero or one item there is nothing to reorder and nothing is notified. RELEVANCE
        // keeps the order the server returned.
        if (state.productListItems.size > 1) {
            when (state.sort) {
                // The first location's aisle is used, and a missing or empty aisle sorts as 1000.
                // Example: aisles "3", "", "12" order as 3, 12, then the empty one. A non-numeric
                // aisle throws in toInt.
                Sort.AISLE -> state.productListItems = state.productListItems.sortedBy {
                    (it.locations.getOrNull(0)?.aisleNo.let { aisleNo ->
                        if (aisleNo.isNullOrEmpty()) "1000" else aisleNo
                    }).toInt()
                }
                // An item with an empty price string sorts as 1000.0, otherwise its regularPrice
                // is used. Example: 2.5, empty, 0.99 order as 0.99, 2.5, then the empty one.
                Sort.PRICE -> state.productListItems = state.productListItems.sortedBy {
                    if (it.regularPriceString.isNullOrEmpty()) 1000.0 else it.regularPrice
                }
                else -> {
                }
            }
            notifyPropertyChanged(BR.productListItems)
            notifyPropertyChanged(BR.formattedHeader)
        }
    }

    /**
     * Build an error result from [error], falling back to a default message
     */
    internal fun buildMessageOrDefaultError(error: Throwable): Results.Error {
        // Falls back to the generic unexpected-error text when the throwable has no message.
        val message = error.message ?: app.getString(R.string.error_unexpected)
        return Results.Error(message)
    }

    /**
     * launch the filter search
     */
    fun openSearchFilter() {
        // The sort is passed as its ordinal, and updateSort maps it back through Sort.values(), so
        // the enum's order is part of this exchange.
        navigation.value = Navigation.SearchFilter(
            productMetadata,
            state.filter,
            state.sort.ordinal
        )
    }

    @Bindable
    fun getFormattedNoResults(): String {
        // Uses productQuery, the latest typed text, rather than state.searchQuery.
        return if (noResults) {
            app.getString(R.string.format_no_results_found)
                .format(productQuery)
        } else EMPTY_STRING
    }

    /**
     * sort order for the Result is displayed or the actual search string
     */
    @Bindable
    fun getFormattedHeader(): String {
        // A submitted search shows the active sort order; otherwise the header shows the
        // suggestion label with the typed text.
        return if (state.submittedSearch) {
            val sortHeading = app.getString(R.string.lbl_sort_results)
            val sortType = when (state.sort) {
                Sort.AISLE -> app.getString(R.string.lbl_sort_aisle)
                Sort.PRICE -> app.getString(R.string.lbl_sort_price)
                else -> app.getString(R.string.lbl_sort_relevance)
            }
            sortHeading.format(sortType)
        } else {
            app.getString(R.string.lbl_suggested_results).format(productQuery)
        }
    }

    @Bindable
    fun getFilterText(): String {
        // Both null and empty filters count as unfiltered.
        return if (state.filter.isNullOrEmpty()) app.getString(R.string.lbl_filter)
        else app.getString(R.string.lbl_filtered)
    }

    /**
     * Street address of the selected store
     */
    @Bindable
    fun getStoreAddress(): String {
        // Throws if no selected store has arrived yet.
        return state.myStore!!.address.streetAddress
    }

    /**
     * Returns a bindable list of current product results.
     */
    @Bindable
    fun getProductListItems(): List<ProductSearchItem> {
        return state.productListItems
    }

    @Bindable
    fun getLoadingText(): String {
        // Shows the applying-filters text only while a submitted search is loading.
        return if (isFiltering()) {
            app.getString(R.string.lbl_applying_filters)
        } else app.getString(R.string.lbl_loading_search)
    }

    @Bindable
    fun isLoading(): Boolean {
        return results is Results.Loading
    }

    @Bindable
    fun isLandingMessage(): Boolean {
        // The landing message appears only while idle with no query and no items, for example
        // after clearProductList.
        return results !is Results.Loading &&
            state.searchQuery.isNullOrEmpty() &&
            state.productListItems.isEmpty()
    }

    @Bindable
    fun isFilterVisible(): Boolean {
        // The filter control stays hidden while loading, when nothing was found, and for
        // unsubmitted suggestion lists.
        return results !is Results.Loading &&
            noResults.not() &&
            state.submittedSearch
    }

    @Bindable
    fun isFiltering(): Boolean {
        // True after updateFilter, which sets submittedSearch before starting the new request.
        return results is Results.Loading &&
            state.submittedSearch
    }

    /**
     * An item not yet in the list is added. An item already in the list gets its quantity
     * increased, unless it has reached MAX_ITEM_QUANTITY. Example: quantity 100 shows the warning
     * and sends no request. Success does nothing here; failures show the generic error.
     */
    fun addToDefaultShoppingList(item: ProductSearchItem) {
        if (item.isInShoppingList.not()) {
            disposables.add(
                productSearchInteractor.addProductItemToDefaultShoppingList(item)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe({}, { showSnackbarError(app.getString(R.string.error_unexpected)) })
            )
        } else {
            if (item.shoppingListQuantity >= MAX_ITEM_QUANTITY) {
                val errorMessage = app.getString(R.string.warning_max_quantity_reached)
                showSnackbarError(errorMessage)
            } else {
                disposables.add(
                    productSearchInteractor.addProductItemQuantityToShoppingList(item)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe({}, { showSnackbarError(app.getString(R.string.error_unexpected)) })
                )
            }
        }
    }

    /**
     * move to product details
     */
    fun moveToProductDetails(item: ProductSearchItem) {
        // Posting the item lets the view open its details screen.
        navigation.value = Navigation.ProductDetails(item)
    }

    /**
     * update filter for search results
     */
    fun updateFilter(filter: String?) {
        // Reruns the search with the stored query. Because submittedSearch is set, the arriving
        // result has its first row removed and the loading text reads as applying filters.
        state.submittedSearch = true
        state.filter = filter
        performProductSearch(state.searchQuery)
    }

    /**
     * Upate the selected sort order.
     * @param order Index of the selected order.
     */
    fun updateSort(order: Int) {
        // Only records the order; performProductSort applies it when the next result passes
        // through setResults. An index outside 0..2 throws.
        state.submittedSearch = true
        state.sort = Sort.values()[order]
    }

    /**
     * Post an error [message] to the snackbar.
     */
    private fun showSnackbarError(message: String) {
        // Each error shown to the user is also logged as an analytics user-error event before the
        // snackbar is posted.
        analyticsInteractor.sendEvent(GlobalScenarioBuilder.buildLogUserErrorEvent(
            "predictive search",
            "log error",
            "error",
            message,
            "list error"))
        snackbarMessage.postValue(SnackbarMessage(message))
    }

    /**
     * possible navigation actions for this ViewModel.
     */
    sealed class Navigation {
        /** Navigates to the search filter. */
        class SearchFilter(
            val metadata: ProductResultsContract.MetaData,
            val filter: String?,
            val sort: Int
        ) : Navigation()

        /** Navigates to the product details. */
        class ProductDetails(val item: ProductSearchItem) : Navigation()
    }

    /** The product search result statuses. */
    sealed class Results {
        /**
         * Loading is a singleton, so isLoading and the other getters compare by type.
         */
        object Loading : Results()
        class Result(val productResults: ProductResultsContract) : Results()
        class Error(val message: String) : Results()
    }

    /**
     * Sort orders for the product listing.
     */
    enum class Sort {
        /**
         * Order matters for the ordinal index used with the filter screen, and the names are
         * written to the parcel, so renaming a constant breaks restoring a saved State.
         */
        RELEVANCE, AISLE, PRICE
    }

    /** The view model state which gets preserved between application instances. */
    class State(
        var productListItems: List<ProductSearchItem> = emptyList(),
        var searchQuery: String? = null,
        var myStore: Store? = null,
        var submittedSearch: Boolean = false,
        var filter: String? = null,
        var sort: Sort = Sort.RELEVANCE
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * Fields are written in the exact order createFromParcel reads them; changing one side
         * alone corrupts the restored State.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The item count goes first so the reader knows how many items follow.
            writeInt(productListItems.size)
            productListItems.forEach { it.writeToParcel(this, 0) }
            writeString(searchQuery)
            writeParcelable(myStore, flags)
            writeInt(if (submittedSearch) 1 else 0)
            writeString(filter)
            writeString(sort.name)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                // Arguments are read in the constructor's positional order, matching writeToParcel
                // field by field.
                override fun createFromParcel(parcel: Parcel): State = with(parcel) {
                    State(
                        readInt().let { count ->
                            ArrayList<ProductSearchItem>(count).apply {
                                repeat(count) {
                                    // Each item is read with ProductSearchItem.CREATOR from the
                                    // same parcel, mirroring its writeToParcel call.
                                    add(ProductSearchItem.CREATOR.createFromParcel(this@with))
                                }
                            }
                        },
                        readString(),
                        readParcelable(State::class.java.classLoader),
                        readInt() != 0,
                        readString(),
                        Sort.valueOf(readString()!!)
                    )
                }

                // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Maximum quantity for cart item in shopping list
         * */
        private const val MAX_ITEM_QUANTITY = 100
        private const val EMPTY_STRING = ""
    }
}
