/*
 * Home view model with an empty setup. Its State carries no data, and the base class gets a state
 * key plus a fresh State.
 */
package com.taltelin.mobile.home.ui

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.core.ui.BaseViewModel

class HomeViewModel(app: Application) : BaseViewModel<HomeViewModel.State>(app, "MainViewModelState", State()) {
    override fun setupViewModel() {

    }

    companion object {

    }

    class State : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes only a marker int of 1, so reading it back always yields a new empty State.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        class Creator : Parcelable.Creator<State> {
            override fun createFromParcel(source: Parcel) =
                    if (source.readInt() != 0) {
                        State()
                    } else {
                        null
                    }

            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * Exposes CREATOR as a static field on State, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<State> = Creator()
        }
    }
}
