/*
 * Shows a non-cancelable upgrade alert and passes each button click to the hosting activity, which
 * must implement the host interface. The host is set in onAttach and cleared in onDetach. onResume
 * replaces the upgrade button's listener so a click leaves the dialog open; the close button keeps
 * the builder's listener, which dismisses it.
 */
package com.taltelin.mobile.bootstrap.ui

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.View
import com.taltelin.mobile.bootstrap.R

class RequiredAppUpdatePromptDialogFragment : DialogFragment() {

    interface RequiredAppUpdatePromptDialogFragmentHost {
        fun handleUpgradeNow()
        fun handleCloseApp()
    }

    private var host: RequiredAppUpdatePromptDialogFragmentHost? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws ClassCastException if the attaching context does not implement the host
        // interface.
        host = context as RequiredAppUpdatePromptDialogFragmentHost
    }

    override fun onDetach() {
        host = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so the dialog can only be left through
        // a button.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context!!)
                .setMessage(R.string.bootstrap_upgrade_required)
                .setPositiveButton(R.string.bootstrap_action_upgrade_now, null)
                .setNegativeButton(R.string.bootstrap_action_close_app) { _, _ ->
                    host!!.handleCloseApp()
                }
                .create()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after the dialog has been shown and its buttons exist, so
        // getButton can return the button here.
        updatePositiveClickListener()
    }

    // The positive button gets its own listener so that a click does not dismiss the dialog.
    private fun updatePositiveClickListener() {
        val alertDialog = dialog as AlertDialog
        val positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                host!!.handleUpgradeNow()
            }
        })

    }

    companion object {
        fun buildFragment(): RequiredAppUpdatePromptDialogFragment {
            return RequiredAppUpdatePromptDialogFragment()
        }
    }
}
