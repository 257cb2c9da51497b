/*
 * Lets a screen receive snackbar messages through a plain callback interface instead of a LiveData
 * Observer.
 */
package com.taltelin.mobile.core.ui

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.Observer

/**
 * A one-off snackbar message event.
 */
class SimpleSnackbarMessage : SingleLiveEvent<SnackbarMessage>() {

    fun observe(owner: LifecycleOwner, observer: SnackbarObserver) {
        // super.observe is SingleLiveEvent's, so each message arrives once; null values are
        // dropped.
        super.observe(owner, Observer { message ->
            if (message != null) {
                observer.onNewMessage(message)
            }
        })
    }

    interface SnackbarObserver {
        fun onNewMessage(message: SnackbarMessage)
    }
}
