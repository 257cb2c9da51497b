/*
 * Keeps the product shown on the detail screen in a parcelable State and exposes it, with a
 * formatted validity range, as bindable properties. setupViewModel looks the product up in the
 * default shopping list and swaps in the found item, or a copy with shoppingListItemId 0L, before
 * notifying the bindings. Quantity buttons either update the item, remove it at the minimum, or
 * warn at the maximum. Each change runs through changeDefaultShoppingList on the io scheduler and
 * is observed on the main scheduler. Every failure goes through showSnackbarError, which logs an
 * analytics event and posts a snackbar message.
 */
package com.taltelin.mobile.product.ui.productdetail

import android.app.Application
import android.databinding.Bindable
import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.util.format.reformatDateToPattern
import com.taltelin.mobile.product.BR
import com.taltelin.mobile.product.ProductInteractor
import com.taltelin.mobile.product.R
import com.taltelin.mobile.product.data.ProductDetail
import io.reactivex.Completable
import io.reactivex.Scheduler

/**
 * Product Detail Fragment View Model
 *
 * @property productInteractor Product business rules interactor
 */
class ProductDetailViewModel(
    private val app: Application,
    private val ioScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val productInteractor: ProductInteractor,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<ProductDetailViewModel.State>(app, "ProductDetailViewModelState", State()) {
    /**
     * The activity observes this to display messages.
     */
    val snackbarMessage = SimpleSnackbarMessage()

    val product: ProductDetail
        /**
         * Throws until setInitialProduct or restored state has supplied a product.
         */
        @Bindable get() = state.product!!

    /**
     * Both conditions must hold. An original price on a product that is not on sale is not treated
     * as a regular price.
     */
    fun hasRegularPrice(): Boolean = product.hasOriginalPrice() && product.isOnSale

    val formattedValidDates: String
        @Bindable get() {
            // Returns an empty string unless both dates exist and the product is a weekly ad item.
            // The start date is reformatted without a year ("MMMM d") and the end date with one
            // ("MMMM d, yyyy").
            return if (product.startDate != null &&
                    product.endDate != null &&
                    product.isWeeklyAdItem()) {
                app.getString(R.string.bullet_point_valid_date_format,
                        product.startDate?.reformatDateToPattern(context = app,
                                originalPattern = "yyyy-MM-dd",
                                newPattern = "MMMM d"),
                        product.endDate?.reformatDateToPattern(context = app,
                                originalPattern = "yyyy-MM-dd",
                                newPattern = "MMMM d, yyyy"))
            } else {
                ""
            }
        }

    override fun setupViewModel() {
        disposables.add(productInteractor.findProductInDefaultShoppingList(product)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ result ->
                    when (result) {
                        is ProductInteractor.ShoppingListProductResult.Found -> {
                            state.product = result.item
                        }
                        is ProductInteractor.ShoppingListProductResult.NotFound -> {
                            // The product stays the same except that shoppingListItemId becomes
                            // 0L.
                            state.product = product.copy(shoppingListItemId = 0L)
                        }
                    }
                    // Both bindable getters read state.product, so both must be re-read after it
                    // changes.
                    notifyPropertyChanged(BR.product)
                    notifyPropertyChanged(BR.formattedValidDates)
                }, {
                    showSnackbarError(app.getString(R.string.error_unexpected))
                }))
    }

    fun setInitialProduct(product: ProductDetail) {
        // Only fills an empty state, so a product already held is not overwritten by a later call.
        if (state.product == null) {
            state.product = product
        }
    }

    fun addItemToDefaultShoppingList() {
        changeDefaultShoppingList(productInteractor.addProductToDefaultShoppingList(product))
    }

    private fun updateItemInDefaultShoppingList(productDetail: ProductDetail) {
        changeDefaultShoppingList(productInteractor.updateProductInDefaultShoppingList(productDetail))
    }

    private fun removeItemFromDefaultShoppingList() {
        changeDefaultShoppingList(productInteractor.removeProductFromDefaultShoppingList(product))
    }

    /**
     * Runs a change to the default shopping list; a failure shows the generic error instead of
     * reaching the subscriber.
     */
    private fun changeDefaultShoppingList(change: Completable) {
        disposables.add(change
                .doOnError {
                    showSnackbarError(app.getString(R.string.error_unexpected))
                }
                .onErrorComplete()
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe())
    }

    fun decreaseQuantity() {
        // A quantity of 3 updates the item to 2. A quantity of 1 removes the item instead of
        // updating it to 0.
        if (product.quantity > MIN_QUANTITY) {
            updateItemInDefaultShoppingList(
                    product.copy(quantity = product.quantity.minus(1)))
        } else {
            removeItemFromDefaultShoppingList()
        }
    }

    fun increaseQuantity() {
        // A quantity of 99 updates the item to 100. At 100 only the warning is shown and nothing
        // is sent.
        if (product.quantity < MAX_QUANTITY) {
            updateItemInDefaultShoppingList(
                    product.copy(quantity = product.quantity.plus(1)))
        } else {
            val message = app.getString(R.string.warning_max_quantity_reached)
            showSnackbarError(message)
        }
    }

    /**
     * Convenience method for showing the snackbar errors
     *
     * @param message The message to be shown
     */
    private fun showSnackbarError(message: String) {
        // Every message shown, including the max-quantity warning, is also logged as a user error
        // event.
        analyticsInteractor.sendEvent(GlobalScenarioBuilder.buildLogUserErrorEvent(
                componentName = "product details",
                usageContext = "log error",
                myAction = "error",
                errorMessage = message,
                errorName = "product error"
        ))
        // postValue is used because doOnError can call this from the io scheduler thread.
        snackbarMessage.postValue(SnackbarMessage(message))
    }

    /**
     * Holds the mutable product. A null product round-trips through the parcel using the leading
     * int flag.
     */
    class State(
        var product: ProductDetail? = null
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            product?.let {
                // A 1 flag is written before the product and a 0 flag alone for null.
                // createFromParcel reads them in the same order.
                dest.writeInt(1)
                dest.writeParcelable(it, 0)
            } ?: dest.writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel): State {
                    return State(
                            product = if (source.readInt() != 0) {
                                // Passing ProductDetail's class loader lets the parcel locate that
                                // class.
                                source.readParcelable(ProductDetail::class.java.classLoader)
                            } else {
                                null
                            })
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The maximum quantity of the same product allowed
         */
        const val MAX_QUANTITY = 100

        /**
         * The minimum quantity of the same product allowed
         */
        const val MIN_QUANTITY = 1
    }
}
