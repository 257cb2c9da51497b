/*
 * Chooses the first destination after launch. setupViewModel reads the first-run flag from
 * StartupInteractor and emits Onboarding or MainScreen on navigation, which StartupActivity
 * observes. State holds no data and only writes a presence marker.
 */
package com.dormerex.mobile.startup.ui

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.dormerex.mobile.startup.StartupInteractor

class StartupViewModel(
        app: Application,
        private val startupInteractor: StartupInteractor
) : BaseViewModel<StartupViewModel.State>(app, "StartupViewModelState", State()) {

    val navigation = SingleLiveEvent<Navigation>()

    override fun setupViewModel() {
        val firstRun = startupInteractor.isFirstRun()
        if (firstRun) {
            navigation.value = Navigation.Onboarding
            // The flag is cleared as soon as onboarding is chosen, not when onboarding finishes.
            // Example: on a fresh install the key is absent, so isFirstRun returns true,
            // Onboarding is emitted and false is stored. The next setup reads false and emits
            // MainScreen.
            startupInteractor.setFirstRun(false)
        } else {
            navigation.value = Navigation.MainScreen
        }
    }

    sealed class Navigation {
        object Onboarding : Navigation()
        object MainScreen : Navigation()
    }

    class State : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object
}
