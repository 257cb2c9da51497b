package com.dormerex.mobile.about.ui

import android.app.Dialog
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatDialogFragment
import com.dormerex.mobile.R

/**
 * Lists the open source libraries that the app is built with and their licences.
 */
class LicensesDialogFragment : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(context!!)
            .setTitle(R.string.lbl_licenses_title)
            .setMessage(R.string.lbl_licenses_text)
            .setPositiveButton(R.string.lbl_ok, null)
            .create()
}
