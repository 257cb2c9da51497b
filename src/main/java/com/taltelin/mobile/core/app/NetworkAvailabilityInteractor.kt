package com.taltelin.mobile.core.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

/**
 * The interactor that is used to check the availability of the network.
 *
 * @property app Application
 * @property connectivityManager ConnectivityManager
 */
open class NetworkAvailabilityInteractor(
    open val app: Application,
    open val connectivityManager: ConnectivityManager
) {

    /**
     * This method is used to continuously monitor for changes in the availability
     * of the network and returns the available state of the network.
     *
     * @return Observable that monitors the network available state of the device.  The Observable
     * will emit an initial event when the consumer subscribes to it, indicating the current network
     * status, and continue to push changes to the consumer until they unsubscribe.
     */
    open fun getNetworkAvailability(): Observable<NetworkAvailability> {
        // Every subscriber gets its own receiver. Emissions come from onReceive on the main
        // thread, and repeated equal states are not filtered out.
        return Observable.create(ObservableOnSubscribe<NetworkAvailability> { emitter ->
            val receiver = object : BroadcastReceiver() {
                @SuppressLint("MissingPermission")
                override fun onReceive(context: Context, intent: Intent) {
                    // This extra is true when the device has no network at all, so the
                    // connectivity manager is not consulted.
                    if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                        emitter.onNext(NetworkAvailability.NOT_AVAILABLE)
                    } else {
                        // Null when there is no default network.
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo != null && networkInfo.isConnected) {
                            emitter.onNext(NetworkAvailability.AVAILABLE)
                        } else {
                            emitter.onNext(NetworkAvailability.NOT_AVAILABLE)
                        }
                    }
                }
            }
            // unregister on unsubscribe
            emitter.setCancellable { app.unregisterReceiver(receiver) }
            // register on subscribe
            app.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        })
    }
}
