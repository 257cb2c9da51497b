/*
 * Shows snackbar messages, replacing the current one only with a message of equal or higher
 * priority. observe hooks both a message source and the lifecycle. State lives in lastSnackbar and
 * lastSnackbarMessage, and an ongoing message stays stored after dismissal so it reappears on each
 * resume until reset or replaced.
 */
package com.taltelin.mobile.core.ui

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.support.design.widget.BaseTransientBottomBar
import android.support.design.widget.Snackbar
import android.view.View

/***
 * This will handle showing the snackbar messages based on logic explained in [SnackbarMessagePriority]
 */
@Suppress("LateinitUsage")
class PrioritySnackbarLiveDataObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val view: View
) {
    private var lastSnackbar: Snackbar? = null
    private var lastSnackbarMessage: SnackbarMessage? = null

    private val lifecycleObserver = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun handleOnResume() {
            // Replays the stored message; its priority equals itself, so the check in
            // handleMessage passes and it is shown again.
            lastSnackbarMessage?.apply(::handleMessage)
        }
    }

    fun observe(snackbarMessage: SimpleSnackbarMessage) {
        snackbarMessage.observe(lifecycleOwner, object : SimpleSnackbarMessage.SnackbarObserver {
            override fun onNewMessage(message: SnackbarMessage) {
                handleMessage(message)
            }
        })
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    private fun handleMessage(message: SnackbarMessage) {
        // A reset dismisses whatever is showing and forgets the stored message, so nothing is
        // replayed on resume.
        if (message.priority == SnackbarMessagePriority.RESET_ONGOING) {
            lastSnackbar?.dismiss()
            lastSnackbar = null
            lastSnackbarMessage = null
            return
        }
        // Lower priority is dropped, e.g. a message with index 1 arriving while one with index 2
        // is stored.
        if (lastSnackbarMessage == null || message.priority.priorityIndex >=
            lastSnackbarMessage!!.priority.priorityIndex
        ) {

            lastSnackbarMessage = message
            val duration =
                when (message.priority) {
                    SnackbarMessagePriority.ONGOING -> Snackbar.LENGTH_INDEFINITE
                    else -> Snackbar.LENGTH_LONG
                }

            val builtMessage = Snackbar.make(view, message.message, duration)
                .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        // A snackbar replaced by a newer one leaves the newer one's state alone.
                        if (lastSnackbar !== snackbar) return
                        lastSnackbar = null
                        // Ongoing messages stay stored so the next resume shows them again.
                        if (message.priority != SnackbarMessagePriority.ONGOING) {
                            lastSnackbarMessage = null
                        }
                    }
                })
            val action = message.action
            if (!action.isNullOrBlank()) {
                builtMessage.setAction(action, message.onClickListener)
            }

            builtMessage.show()

            // Set after show so the dismiss callback's identity check sees the newest snackbar.
            lastSnackbar = builtMessage
        }
    }
}
