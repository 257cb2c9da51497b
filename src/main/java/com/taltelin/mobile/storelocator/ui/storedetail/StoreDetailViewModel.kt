/*
 * Holds one store for the detail screen and exposes its address, my-store flags and user actions
 * to the data-bound layout. The store is set once, and any later setStoreIfNeeded call keeps the
 * first one. A repository subscription marks the store as my store when the selected store matches
 * it, then refreshes the bound properties. User actions go out as one-shot events on storeChange
 * and navigation.
 */
package com.taltelin.mobile.storelocator.ui.storedetail

import android.app.Application
import android.os.Parcelable
import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.BR
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import kotlinx.android.parcel.Parcelize
import kotlin.text.trimMargin

class StoreDetailViewModel(
    app: Application,
    private val myStoreRepository: MyStoreRepository,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel<StoreDetailViewModel.State>(app, "StoreLocatorViewModelState", State()) {

    /**
     * One-shot commands for the view: an address for a maps app, or a phone number to dial.
     */
    sealed class Navigation {
        class OpenMapToAddress(val address: String) : Navigation()
        class CallStore(val phoneNumber: String) : Navigation()
    }

    /**
     * Has no fields; it only fills BaseViewModel's parcelable state type.
     */
    @Parcelize
    class State : Parcelable

    lateinit var store: StoreLocatorStore

    val storeChange = SingleLiveEvent<Any>()
    val navigation = SingleLiveEvent<Navigation>()

    fun setStoreIfNeeded(newStore: StoreLocatorStore) {
        if (!::store.isInitialized) {
            store = newStore
        }
    }

    override fun setupViewModel() {
        disposables.add(
            myStoreRepository.myStore.subscribe { store ->

                if (store is MyStoreRepository.MyStore.SelectedStore &&
                    Pair(store.store.divisionNumber, store.store.storeNumber).toString() == this.store.storeIdentifier) {
                    // The copy keeps all other fields, and both bound properties are notified so
                    // the layout updates.
                    this.store = this.store.copy(myStore = true)
                    notifyPropertyChanged(BR.myStore)
                    notifyPropertyChanged(BR.changeMyStoreVisible)
                }
            }
        )
    }

    fun setAsMyStore() {
        myStoreRepository.updateMyStore(store.store)
        // A placeholder Any is posted only to signal that the change happened.
        storeChange.value = Any()
    }

    /**
     * trimMargin drops everything up to the bar, giving two lines such as "1 Main St" and
     * "Springfield, IL 62701".
     */
    fun getFormattedAddress() = """${store.store.address.streetAddress}
                                  |${store.store.address.city}, ${store.store.address.state} ${store.store.address.postalCode}""".trimMargin()

    val isMyStore: Boolean get() = store.myStore

    val isChangeMyStoreVisible: Boolean get() = store.isRuler

    fun navigateToStore() {

        analyticsInteractor.sendEvent(
            GlobalScenarioBuilder.buildStartNavigateEvent("store details", "directions", "app:stores:detail"))

        // The same parts on one comma-separated line, such as "1 Main St, Springfield, IL 62701".
        val fullAddress = "${store.store.address.streetAddress}, ${store.store.address.city}, ${store.store.address.state} ${store.store.address.postalCode}"
        navigation.value = Navigation.OpenMapToAddress(fullAddress)

    }

    fun callStore() {
        navigation.value = Navigation.CallStore(store.store.phoneNumber)
    }
}
