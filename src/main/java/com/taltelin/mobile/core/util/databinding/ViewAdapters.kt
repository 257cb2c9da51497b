/*
 * Binding adapters that turn boolean attributes into view visibility.
 */
package com.taltelin.mobile.core.util.databinding

import android.databinding.BindingAdapter
import android.view.View

object ViewAdapters {
    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // When false, the view is INVISIBLE, so it still takes up layout space.
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("invisible")
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        // When true, the view is GONE and is removed from layout entirely.
        view.visibility = if (invisible) View.GONE else View.VISIBLE
    }
}
