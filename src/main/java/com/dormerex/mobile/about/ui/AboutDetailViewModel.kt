/*
 * View model for the About detail screen whose saved state carries no data. BaseViewModel is given
 * a fresh State as its initial value along with a state key.
 */
package com.dormerex.mobile.about.ui

import android.app.Application
import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.core.ui.BaseViewModel

class AboutDetailViewModel(app: Application) : BaseViewModel<AboutDetailViewModel.State>(app, "AboutDetailViewModelState", State()) {

	class State() : Parcelable {
		// A single marker int tells a present state from a null one
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt(1)
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<State> {
				override fun createFromParcel(parcel: Parcel): State? {
					// Any non-zero marker, such as the 1 written above, rebuilds an empty State,
					// and zero gives null.
					return if (parcel.readInt() != 0) State() else null
				}

				override fun newArray(size: Int): Array<State?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	override fun setupViewModel() {
	}

	companion object {
	}
}
