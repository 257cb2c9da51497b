/*
 * Shows one store's details by binding the view model to the inflated layout and filling the
 * services list from the store's departments. When the layout has a map view, it shows a
 * non-interactive map centred on the store with one marker. The map view gets its saved state
 * directly in onCreateView, and a lifecycle observer on the fragment forwards later resume, pause
 * and destroy events to it. The view model's store is read as soon as the view is created, so it
 * must already be set by then.
 */
package com.taltelin.mobile.storelocator.ui.storedetail

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.taltelin.mobile.core.ui.BaseFragment
import com.taltelin.mobile.storelocator.R
import com.taltelin.mobile.storelocator.ui.StoreDetailsFragmentBinding

class StoreDetailFragment : BaseFragment() {

    interface StoreDetailFragmentHost

    private var host: StoreDetailFragmentHost? = null
    private lateinit var viewModel: StoreDetailViewModel
    private lateinit var binding: StoreDetailsFragmentBinding
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Any hosting context must implement StoreDetailFragmentHost, or this cast throws during
        // attach.
        host = context as StoreDetailFragmentHost
    }

    override fun onDetach() {
        // Cleared before super so the fragment keeps no reference to the detached host.
        host = null
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = getViewModel(StoreDetailViewModel::class)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_details, container, false)

        binding.vm = viewModel

        // Department names use natural String order, so "Pharmacy" and "Bakery" are listed as
        // Bakery, Pharmacy, with uppercase sorting ahead of lowercase.
        binding.storeDetailServices.adapter = ArrayAdapter(
            context,
            R.layout.item_store_service, viewModel.store.store.departments.map { it.displayText }.sortedBy { it })

        // The map binding is nullable, so a layout without a map skips all map setup.
        binding.storeDetailMap?.let { map ->

            lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    map.onResume()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause() {
                    map.onPause()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    map.onDestroy()
                }
            })
            // Later lifecycle events come through the observer registered above.
            map.onCreate(savedInstanceState)
            map.getMapAsync { googleMap ->

                with(googleMap.uiSettings) {
                    // With gestures and the toolbar off, the map stays fixed on the store as a
                    // preview.
                    isAllGesturesEnabled = false
                    isMapToolbarEnabled = false
                }

                // Requires a non-null store location; a null one throws inside this callback.
                val storePos = LatLng(viewModel.store.store.location!!.latitude, viewModel.store.store.location!!.longitude)
                // Zoom level 16 frames the streets around the store.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(storePos, 16f))

                // Stores with isRuler get the default marker, and all others get an azure one.
                val marker = if (viewModel.store.isRuler)
                    MarkerOptions().position(storePos)
                else
                    MarkerOptions().position(storePos).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))

                googleMap.addMarker(marker)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding before the view hierarchy goes away.
        binding.unbind()
        super.onDestroyView()
    }

    companion object {

    }
}
