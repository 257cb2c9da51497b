/*
 * Decides whether the feedback screen shows a survey or an error, and exposes the user's selected
 * store, by combining a network-availability stream with the store repository stream. The first
 * network value picks Feedback.Survey or Feedback.Error, while every network value also posts a
 * snackbar message. The store stream sets userStore and store. Both handlers read feedback and
 * userStore, so the feedback property is announced only once neither is still Loading, and loading
 * is announced on every update. setupViewModel opens all subscriptions and adds them to
 * disposables.
 */
package com.dormerex.mobile.feedback.ui

import android.annotation.SuppressLint
import android.app.Application
import android.databinding.Bindable
import android.os.Parcelable
import com.taltelin.mobile.core.app.NetworkAvailability
import com.taltelin.mobile.core.app.NetworkAvailabilityInteractor
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SimpleSnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessage
import com.taltelin.mobile.core.ui.SnackbarMessagePriority
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.dormerex.mobile.R
import com.android.databinding.library.baseAdapters.BR
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import kotlinx.android.parcel.Parcelize

class FeedbackViewModel(
        private val app: Application,
        private val ioScheduler: Scheduler,
        private val mainThreadScheduler: Scheduler,
        private val networkAvailabilityInteractor: NetworkAvailabilityInteractor,
        private val myStoreRepository: MyStoreRepository
) : BaseViewModel<FeedbackViewModel.State>(
        app,
        SAVED_STATE_KEY,
        FeedbackViewModel.State()
) {

    /**
     * Gets the no-network text with ONGOING priority while offline, and an empty text with
     * RESET_ONGOING priority on each AVAILABLE value.
     */
    val snackbarMessage = SimpleSnackbarMessage()

    /**
     * Which feedback content to show, based on network availability.
     */
    @get:Bindable
    var feedback: Feedback = Feedback.Loading

    /**
     * The user's store.
     */
    @get:Bindable
    var store: Store? = null

    /**
     * Needed beside store because store stays null both while loading and when no store is
     * selected. It starts as Loading, so isLoading stays true until the repository emits.
     */
    private var userStore: UserStore = UserStore.Loading

    /**
     * Whether the feedback or the user's store is still loading
     */
    public fun isLoading(): Boolean = feedback is Feedback.Loading || userStore is UserStore.Loading

    /**
     * getNetworkAvailability is called once for each of the two network subscriptions, so each
     * gets its own stream.
     */
    @SuppressLint("CheckResult")
    override fun setupViewModel() {
        disposables.add(
                networkAvailabilityInteractor.getNetworkAvailability()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                Consumer {
                                    // The when covers both enum values and so always yields a
                                    // message. The `!!` throws if the stream ever delivers null.
                                    snackbarMessage.postValue(when (it!!) {
                                        NetworkAvailability.NOT_AVAILABLE -> SnackbarMessage(
                                                app.getString(R.string.error_no_network),
                                                SnackbarMessagePriority.ONGOING
                                        )
                                        NetworkAvailability.AVAILABLE -> SnackbarMessage(
                                                "",
                                                SnackbarMessagePriority.RESET_ONGOING
                                        )
                                    })
                                }
                        )
        )

        // firstElement keeps only the first availability value, so Survey or Error is chosen once
        // per setup and later network changes do not switch it. The snackbar subscription above
        // keeps reacting to those changes.
        disposables.add(
                networkAvailabilityInteractor.getNetworkAvailability()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .firstElement()
                        .subscribe(
                                Consumer {
                                    // Example: if AVAILABLE arrives before the store stream emits,
                                    // feedback becomes Survey without a feedback notification. The
                                    // store handler's later check then sees feedback is no longer
                                    // Loading and sends that notification.
                                    feedback = when (it!!) {
                                        NetworkAvailability.AVAILABLE -> Feedback.Survey
                                        NetworkAvailability.NOT_AVAILABLE -> Feedback.Error
                                    }

                                    // feedback is notified only by whichever of the two streams
                                    // resolves second, so it fires once both are known. loading
                                    // fires on every emission.
                                    if (userStore != UserStore.Loading) {
                                        notifyPropertyChanged(BR.feedback)
                                    }

                                    notifyPropertyChanged(BR.loading)
                                }
                        )
        )

        // No subscribeOn or observeOn is applied here, so this handler runs on whatever thread the
        // repository emits on. It handles every emission, not just the first.
        disposables.add(
                myStoreRepository.myStore
                        .subscribe(
                                Consumer {
                                    // An emission that matches neither branch leaves userStore and
                                    // store unchanged, but still runs the notifications below.
                                    if (it is MyStoreRepository.MyStore.SelectedStore) {
                                        userStore = UserStore.SelectedStore
                                        store = it.store
                                    } else if (it is MyStoreRepository.MyStore.NoStoreSelected) {
                                        userStore = UserStore.NoStore
                                    }

                                    // feedback is set only by the first network value, so from
                                    // then on every store emission triggers this notification.
                                    if (feedback != Feedback.Loading) {
                                        notifyPropertyChanged(BR.feedback)
                                    }

                                    notifyPropertyChanged(BR.loading)
                                }
                        )
        )
    }

    /**
     * State of the [FeedbackViewModel].
     */
    @Parcelize
    class State : Parcelable

    /**
     * Tells whether the store stream has resolved, independent of the nullable store value.
     */
    sealed class UserStore {
        object SelectedStore : UserStore()
        object NoStore : UserStore()
        object Loading : UserStore()
    }

    /**
     * Stays Loading until the first network availability value arrives.
     */
    sealed class Feedback {
        object Survey : Feedback()
        object Error : Feedback()
        object Loading : Feedback()
    }

    companion object {
        /**
         * Key that BaseViewModel saves State under. State has no fields.
         */
        private const val SAVED_STATE_KEY = "FeedbackViewModelState"
    }
}
