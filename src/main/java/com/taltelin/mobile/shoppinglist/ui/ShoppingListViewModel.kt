/*
 * Drives the shopping list screen. It loads the default list's items into a parcelable State and
 * exposes bound values derived from it: the subtotal, and flags for an empty or visible list. It
 * also turns item actions into interactor calls. Reads run as Rx chains subscribed on the io
 * scheduler and observed on the main thread, and they store their output in results or state,
 * which fires property-change notifications so bound views re-read the getters. Writes such as
 * toggling, quantity changes and deletions never modify state directly, because
 * state.shoppingListItems is only replaced through the results setter. One-off screen changes go
 * out through navigation and snackbarMessage.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.annotation.SuppressLint
import android.app.Application
import android.databinding.Bindable
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.core.util.format.PriceFormatter
import com.taltelin.mobile.shoppinglist.BR
import com.taltelin.mobile.shoppinglist.R
import com.taltelin.mobile.shoppinglist.ShoppingListInteractor
import com.taltelin.mobile.shoppinglist.data.model.ShoppingListItem
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.store.ui.views.MyStoreListener
import io.reactivex.Scheduler
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Each Rx chain in this class is subscribed on ioScheduler, observed on mainThreadScheduler, and
 * its Disposable is added to disposables.
 */
@SuppressLint("CheckResult")
class ShoppingListViewModel(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
    private val shoppingListInteractor: ShoppingListInteractor,
    private val myStoreRepository: MyStoreRepository,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<ShoppingListViewModel.State>(app, "ShoppingListViewModelState", State()), ShoppingListItemListener,
    MyStoreListener {

    /**
     * Destinations the view reacts to once; they are emitted through navigation rather than kept
     * in state.
     */
    sealed class Navigation {
        class MyStoreDetails(val store: Store) : Navigation()
        object StoreLocator : Navigation()
        class ItemDetail(val item: ShoppingListItem) : Navigation()
        object ProductSearch : Navigation()
        object SubtotalDisclaimer : Navigation()
    }

    /**
     * Load outcome of the items query; only Result carries data into state.
     */
    sealed class Results {
        class Loading : Results()
        class Result(val shoppingListItems: List<ShoppingListItem>) : Results()
        class Error(val message: String) : Results()
    }

    @Parcelize
    class State(
        var myStore: Store? = null,
        var shoppingListItems: List<ShoppingListItem> = listOf()
    ) : Parcelable

    /**
     * Snackbar messages for network changes, errors and undoing a deletion.
     */
    val snackbarMessage = SimpleSnackbarMessage()
    val navigation = SingleLiveEvent<Navigation>()

    /**
     * Starts as Loading, so isShoppingListEmpty and isShoppingListVisible both stay false until
     * the first query outcome arrives.
     */
    internal var results: Results = Results.Loading()
        set(value) {
            field = value
            // Loading changes nothing. Error shows a snackbar but keeps the previously loaded
            // items in state. Result replaces state.shoppingListItems.
            when (value) {
                is Results.Loading -> {
                }
                is Results.Error -> showSnackbarError(value.message)
                is Results.Result -> {
                    state.shoppingListItems = value.shoppingListItems
                }
            }
            // These four bindings all read results or the item list, so every assignment must
            // notify them, including Loading and Error.
            notifyPropertyChanged(BR.subtotalDisplay)
            notifyPropertyChanged(BR.shoppingListItems)
            notifyPropertyChanged(BR.shoppingListEmpty)
            notifyPropertyChanged(BR.shoppingListVisible)
        }

    private var freeFormText = ""

    /**
     * Begins observing the network availability and my store, then loads the shopping list.
     */
    override fun setupViewModel() {

        // When the network is available, this posts a RESET_ONGOING message with empty text; when
        // it is not, it posts an ONGOING no-network message.
        disposables.add(
            networkAvailabilityInteractor.getNetworkAvailability()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe { networkAvailability ->
                    val newMessage: SnackbarMessage = when (networkAvailability!!) {
                        NetworkAvailability.AVAILABLE ->
                            SnackbarMessage("", SnackbarMessagePriority.RESET_ONGOING)
                        NetworkAvailability.NOT_AVAILABLE -> {

                            SnackbarMessage(app.getString(R.string.error_no_network),
                                SnackbarMessagePriority.ONGOING)
                        }
                    }
                    snackbarMessage.postValue(newMessage)
                }
        )

        // Only a SelectedStore updates state, so any other emission keeps the previous store. The
        // notifications still fire because the empty and visible flags depend on myStore.
        disposables.add(
            myStoreRepository.myStore.subscribeOn(ioScheduler).observeOn(mainThreadScheduler)
                .subscribe { myStore ->
                    if (myStore is MyStoreRepository.MyStore.SelectedStore) {
                        state.myStore = myStore.store
                    }
                    notifyPropertyChanged(BR.myStore)
                    notifyPropertyChanged(BR.shoppingListEmpty)
                    notifyPropertyChanged(BR.shoppingListVisible)
                }
        )
        // Called after both observers are registered, so the first results assignment reaches
        // bindings that already know the store.
        refreshShoppingList()
    }

    private fun refreshShoppingList() {
        // First looks up the default list, then queries that list's items by its id. Every item
        // list delivered becomes a Result, and an error at either step becomes an Error with the
        // database message.
        disposables.add(
            shoppingListInteractor.findDefaultShoppingList()
                .flatMap { nextList -> shoppingListInteractor.findAllShoppingListItems(nextList.id) }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { nextItems ->
                        results = Results.Result(nextItems)
                    },
                    {
                        results = Results.Error(app.getString(R.string.error_shopping_list_db))
                    }
                )
        )
    }

    /**
     * Writes a copy with the inverted flag. The screen changes only when the items query delivers
     * the updated list.
     */
    override fun onShoppingListItemCheckedStatusChanged(item: ShoppingListItem) {
        disposables.add(shoppingListInteractor
            .updateShoppingListItem(item.copy(checkedStatus = !item.checkedStatus))
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe())
    }

    override fun onShoppingListItemQuantityDecrease(item: ShoppingListItem) {
        // Quantity 3 becomes 2. Quantity 1 (or less) is deleted instead and the undo snackbar is
        // offered.
        if (item.quantity > 1) {
            disposables.add(shoppingListInteractor
                .updateShoppingListItem(item.copy(quantity = item.quantity - 1))
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe())
        } else {
            onDeleteShoppingListItem(item)
            showUndoSnackbar()
        }
    }

    /**
     * The undo action passes no item, so which deletion it reverses is left to the interactor.
     */
    private fun showUndoSnackbar() {
        snackbarMessage.postValue(SnackbarMessage(
            app.getString(R.string.item_deleted_message),
            SnackbarMessagePriority.NORMAL,
            app.getString(R.string.snackbar_undo_action),
            View.OnClickListener {
                disposables.add(
                    shoppingListInteractor.undoDeleteShoppingListItem()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe()
                )
            }
        ))
    }

    override fun onShoppingListItemQuantityIncrease(item: ShoppingListItem) {
        // The range test means quantity < 100. For example, 99 is raised to 100, while 100
        // triggers the max-quantity warning.
        if (item.quantity !in MAX_QUANTITY..Int.MAX_VALUE) {
            disposables.add(shoppingListInteractor
                .updateShoppingListItem(item.copy(quantity = item.quantity + 1))
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe())
        } else {
            showSnackbarError(app.getString(R.string.warning_max_quantity_reached))
        }
    }

    override fun onDeleteShoppingListItem(item: ShoppingListItem) {
        disposables.add(shoppingListInteractor.deleteShoppingListItem(item)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe())
    }

    /**
     * Updates all of the unchecked shopping list items to checked.
     */
    fun checkAllShoppingListItems() {
        // Sends only the currently unchecked items, each copied with checkedStatus true, in one
        // vararg call; with none unchecked, the array is empty.
        disposables.add(
            shoppingListInteractor.updateShoppingListItem(
                *shoppingListItems.filter {
                    !it.checkedStatus
                }.map { uncheckedItem ->
                    uncheckedItem.copy(checkedStatus = true)
                }.toTypedArray())
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe()
        )
    }

    /**
     * Updates all of the checked shopping list items to unchecked.
     */
    fun uncheckAllShoppingListItems() {
        disposables.add(
            shoppingListInteractor.updateShoppingListItem(
                *shoppingListItems.filter {
                    it.checkedStatus
                }.map { checkedItem ->
                    checkedItem.copy(checkedStatus = false)
                }.toTypedArray())
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe()
        )
    }

    /**
     * Works from the list held in state, so it deletes only checked items that have already been
     * loaded.
     */
    fun removeAllCheckedItemsFromShoppingList() {
        disposables.add(
            shoppingListInteractor.deleteShoppingListItem(
                *shoppingListItems.filter {
                    it.checkedStatus
                }.toTypedArray())
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe()
        )
    }

    fun removeAllItemsFromShoppingList() {
        // Fetches the default list again to get its id and clears it by id, rather than deleting
        // the loaded items one by one.
        disposables.add(
            shoppingListInteractor.findDefaultShoppingList()
                .flatMapCompletable { shoppingList ->
                    shoppingListInteractor.clearShoppingList(shoppingList.id)
                }
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe()
        )
    }

    val myStore: Store?
        @Bindable get() = state.myStore

    val shoppingListItems: List<ShoppingListItem>
        @Bindable get() = state.shoppingListItems

    val isShoppingListEmpty: Boolean
        /**
         * False while loading or without a store; together with isShoppingListVisible, at most one
         * of the two is true.
         */
        @Bindable get() =
            state.myStore != null && results !is Results.Loading && state.shoppingListItems.isEmpty()

    val isShoppingListVisible: Boolean
        @Bindable get() =
            state.myStore != null && results !is Results.Loading && state.shoppingListItems.isNotEmpty()

    /**
     * Sums price times quantity over the loaded items and counts units (not distinct items) for
     * the plural label.
     */
    val subtotalDisplay: Spannable
        @Bindable get() {
            var subtotal = BigDecimal.ZERO.apply { setScale(2, BigDecimal.ROUND_UP) }
            var numItems = 0

            shoppingListItems.forEach {
                numItems += it.quantity

                // A regular unit price counts as cents. For example, 250 with quantity 2 gives 2.5
                // × 2 = 5.0. Weekly ad items and zero-priced items go through the formatted-price
                // parser instead.
                val priceOfThisItem = if (it.source != WEEKLY_AD && it.regularUnitPrice != 0) {
                    BigDecimal("${(
                            it.regularUnitPrice.toDouble().div(100)
                            )}")
                } else {
                    // Weekly ad items and items without a regular price fall back to the formatted price,
                    // which only counts for valid weekly ad items.
                    safelyCastPriceStringToBigDecimal(
                        it.getFormattedPrice(PriceFormatter(app)),
                        it.isValidWeeklyAdItem())
                }

                subtotal = subtotal.add(priceOfThisItem.multiply(BigDecimal("${it.quantity}")))
            }

            // The plural form is chosen by the unit count, and that count is also passed as the
            // format argument.
            val numItemsString = app.resources.getQuantityString(
                R.plurals.shopping_list_subtotal_plurals,
                numItems,
                numItems)
            // Forces at least two decimals and grouping separators. For example, a subtotal of
            // 1234.5 formats as "1,234.50" before being inserted into the price template.
            val priceStringTemplate = DecimalFormat().run {
                minimumFractionDigits = 2
                isGroupingUsed = true
                format(subtotal)
            }.run {
                app.resources.getString(R.string.lbl_subtotal_price_template, this)
            }
            val subTotalStringTemplate = app
                .getString(R.string.lbl_subtotal_template, numItemsString, priceStringTemplate)
            val colorValue = ContextCompat.getColor(app, R.color.rulerBlue)

            // Colors the first occurrence of the formatted price inside the full subtotal
            // sentence.
            return setColorOnText(subTotalStringTemplate, priceStringTemplate, colorValue)
        }

    /**
     * Strips "$" and then trims. For example, "$3.99" becomes 3.99 for a valid weekly ad item,
     * while "3.9", "2 for 5" or any price on an item that is not a valid weekly ad item gives
     * zero. Any exception also gives zero, so a bad price never stops the subtotal.
     */
    fun safelyCastPriceStringToBigDecimal(priceString: String, isValidWeeklyAdItem: Boolean): BigDecimal {
        return try {
            // Remove $ if present. Trim the added whitespace.
            val cleanedString = priceString.replace(DOLLAR_SIGN, "").trim()

            // A valid price has the form "xxx" or "xxx.xx" and belongs to a valid weekly ad item.
            // Returns a BigDecimal of the cleanedString for a valid price
            // OR a BigDecimal of 0 for any other price.
            if (cleanedString
                    .matches("[0-9]+([.][0-9]{2})?".toRegex()) &&
                isValidWeeklyAdItem) {
                BigDecimal(cleanedString)
            } else {
                BigDecimal.ZERO
            }
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    val subtotalDisclaimerShortText: Spannable
        @Bindable get() {
            val strings = listOf<String>(
                app.getString(R.string.lbl_subtotal_disclaimer_short),
                app.getString(R.string.lbl_learn_more))
            // The full text joins the two strings with a space, and only the "learn more" part is
            // colored.
            val fullMessage = "${strings[0]} ${strings[1]}"
            val message = strings[1]
            val colorValue = ContextCompat.getColor(app, R.color.rulerBlue)

            return setColorOnText(fullMessage, message, colorValue)
        }

    /**
     * Uses indexOf, so when the message appears more than once, only its first occurrence is
     * colored.
     */
    private fun setColorOnText(fullMessage: String, message: String, colorValue: Int): Spannable {
        val spannableString = SpannableStringBuilder(fullMessage)
        spannableString.setSpan(
            ForegroundColorSpan(colorValue),
            fullMessage.indexOf(message),
            fullMessage.indexOf(message) + message.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    fun openItemSearch() {
        // Requires a store to be chosen, although the destination itself carries no store.
        val store = state.myStore
        if (store != null) {
            navigation.value = Navigation.ProductSearch
        }
    }

    override fun moveToMyStoreDetails() {
        val store = state.myStore
        if (store != null) {
            navigation.value = Navigation.MyStoreDetails(store)
        }
    }

    override fun moveToStoreLocator() {
        // The analytics event is sent before navigating, every time, with no store check.
        val taggings = GlobalScenarioBuilder.buildStartNavigateEvent(
            "list details",
            "store locator",
            "app:shopping:list")
        analyticsInteractor.sendEvent(taggings)
        navigation.value = Navigation.StoreLocator
    }

    override fun onShoppingListItemClick(item: ShoppingListItem) {
        navigation.value = Navigation.ItemDetail(item)
    }

    fun showFullSubtotalDisclaimer() {
        navigation.value = Navigation.SubtotalDisclaimer
    }

    private fun showSnackbarError(message: String) {
        // Every error shown by this method is also logged as a user-error analytics event before
        // the default-priority snackbar is posted.
        val logUserErrorTaggings = GlobalScenarioBuilder.buildLogUserErrorEvent(
            "list details",
            "log error",
            "error",
            message,
            "list error")
        this.analyticsInteractor.sendEvent(logUserErrorTaggings)
        snackbarMessage.postValue(SnackbarMessage(message))
    }

    /**
     * MAX_QUANTITY caps increases in onShoppingListItemQuantityIncrease, and WEEKLY_AD is compared
     * with each item's source in the subtotal.
     */
    companion object {
        private val DOLLAR_SIGN = "$"
        private const val MAX_QUANTITY = 100
        private val WEEKLY_AD = "weeklyAd"
    }
}
