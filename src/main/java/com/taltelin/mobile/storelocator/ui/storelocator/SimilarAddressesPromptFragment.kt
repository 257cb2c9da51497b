/*
 * Shows a list dialog of similar addresses and reports the user's choice back to the hosting
 * context. buildFragment packs the list into the arguments bundle, and onCreateDialog reads it
 * back and shows each address's name as a tappable item. A tap passes the address at that index to
 * the host captured in onAttach, so the hosting context must implement
 * SimilarAddressesPromptFragmentHost.
 */
package com.taltelin.mobile.storelocator.ui.storelocator

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment

import com.taltelin.mobile.store.data.SimilarAddress

/**
 * A dialog fragment used for prompting the user to select among different similar addresses to
 * resolve an address request ambiguity.
 */
class SimilarAddressesPromptFragment : DialogFragment() {

    private var host: SimilarAddressesPromptFragmentHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the attaching context does not implement the host
        // interface.
        host = context as SimilarAddressesPromptFragmentHost
    }

    override fun onDetach() {
        // Cleared on detach so the fragment stops referencing the context once it is gone.
        host = null
        super.onDetach()
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        // Requires the arguments set by buildFragment; a fragment created any other way has null
        // arguments and fails here.
        val similarAddresses: List<SimilarAddress> =
            arguments!!.getParcelableArrayList<SimilarAddress>(ARGS_SIMILAR_ADDRESSES)
        // Names keep the list order, so the tapped index selects the matching address.
        val names = similarAddresses.map { it.name }.toTypedArray()
        return AlertDialog.Builder(activity)
            .setTitle("Select the location to use")
            .setItems(names) { _, selected ->
                host!!.handleSimilarAddressSelected(similarAddresses[selected])
            }
            .create()
    }

    interface SimilarAddressesPromptFragmentHost {
        fun handleSimilarAddressSelected(similarAddress: SimilarAddress)
    }

    companion object {

        private const val ARGS_SIMILAR_ADDRESSES = "similar_addresses"

        fun buildFragment(similarAddress: List<SimilarAddress>): SimilarAddressesPromptFragment {
            val fragment = SimilarAddressesPromptFragment()
            val bundle = Bundle()
            // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList.
            bundle.putParcelableArrayList(ARGS_SIMILAR_ADDRESSES, ArrayList(similarAddress))
            fragment.arguments = bundle
            return fragment
        }
    }
}
