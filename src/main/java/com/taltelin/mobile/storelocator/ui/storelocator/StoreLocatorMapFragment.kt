/*
 * Shows stores from the shared StoreLocatorViewModel as markers on a Google map and keeps the two
 * in sync. The map arrives asynchronously in getMapAsync, which sets up listeners and a data-bound
 * info window, stores the map and draws the first markers. After that, the property callback,
 * active only between onResume and onPause, recenters the camera or redraws markers when the view
 * model changes. Camera moves flow back to the view model through showStoresAtLocation, and
 * tapping an info window asks it to show that store's details.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.taltelin.mobile.core.ui.getActivityViewModel
import com.taltelin.mobile.storelocator.BR
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import com.taltelin.mobile.storelocator.databinding.MapInfoWindowBinding

class StoreLocatorMapFragment : SupportMapFragment() {

    private var map: GoogleMap? = null

    private var lastSelectedMarker: Marker? = null

    /**
     * Keyed by store identifier so that showStores can compare the old and new store lists and
     * touch only the markers that changed.
     */
    private val lastDisplayedMarkers = mutableMapOf<String, Marker>()

    private lateinit var viewModel: StoreLocatorViewModel

    private var host: StoreLocatorMapFragmentHost? = null

    interface StoreLocatorMapFragmentHost

    private val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == BR.currentLocation) {
                centerMapAtLatLng(viewModel.currentLocation)
            } else if (propertyId == BR.stores) {
                showStores()
            }
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The hosting context must implement StoreLocatorMapFragmentHost, or this cast throws
        // ClassCastException.
        host = context as StoreLocatorMapFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must be assigned before the map callback or onResume read viewModel, since the property
        // is lateinit.
        viewModel = getActivityViewModel(StoreLocatorViewModel::class)
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Until this callback stores the map, the map field is null, so showStores and
        // centerMapAtLatLng do nothing.
        getMapAsync { map ->

            map.uiSettings.isMapToolbarEnabled = false
            // Every camera move sends the new position to the view model, which may change the
            // store list and trigger showStores through the callback.
            map.setOnCameraMoveListener {
                viewModel.showStoresAtLocation(map.cameraPosition)
            }
            // The tag holds the store identifier set in showStores. getStoreByIdentifier throws if
            // that store is no longer in the list.
            map.setOnInfoWindowClickListener { marker ->
                viewModel.showStoreDetails(getStoreByIdentifier(marker.tag as String))
            }
            map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {

                // Because getInfoWindow returns null, this view is placed inside the default info
                // window frame.
                override fun getInfoContents(marker: Marker): View? {

                    val binding: MapInfoWindowBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.map_info_window,
                        null,
                        false
                    )

                    binding.store = getStoreByIdentifier(marker.tag as String)

                    // Binds now so the view is filled in before the map draws it.
                    binding.executePendingBindings()

                    // Remembered so that onResume can show this marker's window again.
                    lastSelectedMarker = marker

                    return binding.root
                }

                override fun getInfoWindow(marker: Marker): View? { return null }
            })

            //if allowed, enable the current location dot
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                map.isMyLocationEnabled = true
                // The location dot is shown, but the built-in button that recenters the map on it
                // is hidden.
                map.uiSettings.isMyLocationButtonEnabled = false
            }

            // Stored only after setup, so showStores and camera updates never act on a map that is
            // not yet set up.
            this@StoreLocatorMapFragment.map = map

            showStores()
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        viewModel.addOnPropertyChangedCallback(propertyCallback)

        // Shows the last selected marker's info window again if the map still reports it as shown.
        lastSelectedMarker?.run {
            if (isInfoWindowShown) {
                showInfoWindow()
            }
        }
    }

    override fun onPause() {
        viewModel.removeOnPropertyChangedCallback(propertyCallback)
        super.onPause()
    }

    private fun centerMapAtLatLng(position: CameraPosition) {
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    fun showStores() {
        map?.run {

            val stores = viewModel.stores

            // filterNot returns a new map, so removing entries from lastDisplayedMarkers inside
            // onEach does not change the collection being iterated.
            lastDisplayedMarkers.filterNot { entry ->
                stores.any { entry.key == it.storeIdentifier }
            }.onEach { entry ->
                entry.value.remove()
                lastDisplayedMarkers.remove(entry.key)
            }

            // Example: with markers shown for A and B and new stores B and C, A was removed above,
            // C is added here, and B keeps its marker.
            stores
                .filter { it.store.location != null }
                .filterNot { lastDisplayedMarkers.containsKey(it.storeIdentifier) }
                .forEach {
                    val storeIdentifier = it.storeIdentifier
                    val marker = addMarker(getMarker(it))

                    marker.tag = storeIdentifier

                    lastDisplayedMarkers.set(storeIdentifier, marker)
                }
        }
    }

    /**
     * first throws NoSuchElementException if no store matches.
     */
    fun getStoreByIdentifier(storeIdentifier: String) = viewModel.stores.first {
        storeIdentifier == it.storeIdentifier
    }

    private fun getMarker(store: StoreLocatorStore): MarkerOptions {

        val latLng = LatLng(
            store.store.location!!.latitude,
            store.store.location!!.longitude
        )

        // Stores where isRuler is true get the default marker icon, and all other stores get an
        // azure one.
        return if (store.isRuler) {

            MarkerOptions().position(latLng)
                .title(store.cityState)
                .snippet(store.streetAddress)

        } else {

            MarkerOptions().position(latLng)
                .title(store.cityState)
                .snippet(store.streetAddress)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
        }
    }
}
