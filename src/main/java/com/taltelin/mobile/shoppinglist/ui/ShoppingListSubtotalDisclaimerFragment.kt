/*
 * Shows a dialog with the subtotal disclaimer as three string paragraphs separated by blank lines.
 * OK dismisses it, and the neutral button opens the terms and conditions page with an ACTION_VIEW
 * intent.
 */
package com.taltelin.mobile.shoppinglist.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatDialogFragment

import com.taltelin.mobile.shoppinglist.R

class ShoppingListSubtotalDisclaimerFragment : AppCompatDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Calling context!! throws if the dialog is created while the fragment is not attached.
        return AlertDialog.Builder(context!!)
            .setTitle(R.string.lbl_shopping_list_subtotal_disclaimer_title)
            .setMessage(
                arrayOf(
                    R.string.lbl_shopping_list_subtotal_disclaimer_paragraph_1,
                    R.string.lbl_shopping_list_subtotal_disclaimer_paragraph_2,
                    R.string.lbl_shopping_list_subtotal_disclaimer_paragraph_3
                )
                    .joinToString(separator = "\n\n") { getString(it) }
            )
            .setPositiveButton(R.string.lbl_ok) { _, _ -> dismiss() }
            .setNeutralButton(R.string.lbl_view_terms_and_conditions) { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://www.grocer.example/termsandconditions")
                // This throws ActivityNotFoundException if no installed app can handle viewing the
                // web address.
                startActivity(intent)
            }
            .create()
    }
}
