package com.taltelin.mobile.storelocator

import android.annotation.SuppressLint
import android.app.Application
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single

/**
 * Class to handle interaction with location services.
 */
open class LocationInteractor(open val app: Application) {

    /**
     * Will find the current location and emit it in a single.
     * If lookup fails, the single will emit a corresponding exception.
     * If lookup results in a null value, a generic exception is emitted.
     *
     * This method WILL crash if run and permissions aren't granted. Be sure to check
     * this before trying to call it
     */
    @SuppressLint("MissingPermission")
    open fun getCurrentLocation(): Single<LatLng> {

        // Emits exactly once. A null last known location becomes an error rather than an empty
        // result.
        return Single.create { emitter ->
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(app)

            // Each lastLocation access returns its own Task, so success and failure are observed
            // on two separate lookups.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                if (location == null) { emitter.onError(Exception("Null location")) } else {
                    // Only latitude and longitude are kept. Accuracy, altitude and timestamp are
                    // dropped.
                    emitter.onSuccess(LatLng(location.latitude, location.longitude))
                }
            }

            fusedLocationClient.lastLocation.addOnFailureListener { exception ->
                emitter.onError(exception)
            }
        }


    }
}
