/*
 * Holds one snackbar's text, its priority (NORMAL by default) and an optional action label with
 * its click listener.
 */
package com.taltelin.mobile.core.ui

import android.view.View

data class SnackbarMessage(
        val message: String,
        val priority: SnackbarMessagePriority = SnackbarMessagePriority.NORMAL,
        val action: String? = null,
        val onClickListener: View.OnClickListener? = null
)
