/*
 * Turns taps on the about screen into navigation events. Each show method builds one Navigation
 * value and sets it on the navigation field, where observers act on it. Detail pages carry
 * drawable ids, a header color and strings read through app at tap time. Web links send an
 * exit-site analytics event first. The saved State holds no data.
 */
package com.dormerex.mobile.about.ui

import android.app.Application
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.analytics.GlobalScenarioBuilder
import com.taltelin.mobile.core.ui.BaseViewModel
import com.taltelin.mobile.core.ui.SingleLiveEvent
import com.dormerex.mobile.R

class AboutViewModel(private val app: Application,
                     private val analyticsInteractor: AnalyticsInteractor) :
    BaseViewModel<AboutViewModel.State>(app, "AboutViewModelState", State()) {

    /**
     * Destinations the screen can move to. AboutDetail carries everything a detail page draws, and
     * its footer image defaults to null when a caller leaves it out.
     */
    sealed class Navigation {
        class AboutDetail(
            val headerImageResId: Int,
            val headerColor: Int,
            val title: String,
            val header: String,
            val text: String,
            val footerImageResId: Int? = null
        ) : Navigation()
        object StoreLocator : Navigation()
        class WebPage(val url: String) : Navigation()
        object Licenses : Navigation()
    }

    /**
     * Parcels as a single marker int, since it holds no fields.
     */
    class State : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State? {
                // A nonzero marker gives a fresh empty State, and 0 gives null. writeToParcel
                // always writes 1, so a parcel it wrote restores a State.
                return if (parcel.readInt() != 0) State() else null
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every show method reports its result only by setting this value. None of them returns
     * anything.
     */
    val navigation: SingleLiveEvent<Navigation> = SingleLiveEvent()

    /**
     * Nothing to prepare: the state is empty, and all work happens on demand in the show methods.
     */
    override fun setupViewModel() {
    }

    fun showHistory() {
        // No footer argument is passed, so this page's footerImageResId stays null, unlike the
        // other three detail pages.
        navigation.value = Navigation.AboutDetail(
            R.drawable.ic_logo_ruler,
            Color.parseColor("#FF4A823D"),
            app.getString(R.string.lbl_about_us),
            app.getString(R.string.about_ruler_header),
            app.getString(R.string.about_ruler_text)
        )
    }

    fun showLocations() {
        navigation.value = Navigation.StoreLocator
    }

    fun showSimpleTruth() {
        navigation.value = Navigation.AboutDetail(
            R.drawable.ic_logo_simple_truth,
            Color.parseColor("#FF6FB43F"),
            app.getString(R.string.about_simple_truth_title),
            app.getString(R.string.about_simple_truth_header),
            app.getString(R.string.about_simple_truth_text),
            R.drawable.detail_footer_simple_truth
        )
    }

    fun showPrivateSelection() {
        navigation.value = Navigation.AboutDetail(
            R.drawable.ic_logo_private_selection,
            Color.parseColor("#FF3D322B"),
            app.getString(R.string.about_private_selection_title),
            app.getString(R.string.about_private_selection_header),
            app.getString(R.string.about_private_selection_text),
            R.drawable.detail_footer_private_selection
        )
    }

    fun showTaltelin() {
        navigation.value = Navigation.AboutDetail(
            R.drawable.ic_logo_taltelin,
            Color.parseColor("#FF0068B2"),
            app.getString(R.string.about_taltelin_title),
            app.getString(R.string.about_taltelin_header),
            app.getString(R.string.about_taltelin_text),
            R.drawable.detail_footer_taltelin
        )
    }
    fun showTermsAndConditions(){
        navigateToWebpage("https://www.grocer.example/termsandconditions")
    }

    fun showPrivacyPolicy(){
        navigateToWebpage("https://www.grocer.example/privacypolicy")
    }

    /**
     * The analytics event is sent before the navigation value is set. It is tagged with the page
     * name and the target url, so each web link from this screen is logged as an exit-site event.
     */
    private fun navigateToWebpage(url: String){
        analyticsInteractor.sendEvent(GlobalScenarioBuilder.buildExitSiteEvent("about us", "app:aboutus", url))
        navigation.value = Navigation.WebPage(url)
    }

    fun showLicenses() {
        navigation.value = Navigation.Licenses
    }

    companion object {
    }
}
