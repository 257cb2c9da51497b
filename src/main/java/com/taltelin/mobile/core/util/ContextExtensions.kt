/*
 * A device counts as small when its width is below 600 dp or when display metrics are missing.
 */
package com.taltelin.mobile.core.util

import android.content.Context

fun Context.isSmallDevice(): Boolean =
    resources.displayMetrics == null ||
        resources.displayMetrics.widthPixels / resources.displayMetrics.density < 600
