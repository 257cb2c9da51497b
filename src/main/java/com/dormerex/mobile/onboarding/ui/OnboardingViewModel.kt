/*
 * Onboarding screen view model whose only behaviour is emitting the single Exit navigation event
 * when exitOnboarding is called. The screen observing navigation is expected to react to it.
 * setupViewModel does nothing. The saved State carries no data.
 */
package com.dormerex.mobile.onboarding.ui

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SingleLiveEvent

class OnboardingViewModel(app: Application) : BaseViewModel<OnboardingViewModel.State>(app,
        "OnboardingViewModelState", State()) {

    val navigation = SingleLiveEvent<Navigation>()

    override fun setupViewModel() {
    }

    fun exitOnboarding() {
        navigation.value = Navigation.Exit
    }

    class State : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only a presence marker of 1. State has no fields, so restoring from this
            // parcel just yields a new empty instance, and a 0 yields null.
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(parcel: Parcel): State? {
                    val exists: Boolean = parcel.readInt() != 0
                    return if (exists) State() else null
                }

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    sealed class Navigation {
        object Exit : Navigation()
    }

    companion object
}
