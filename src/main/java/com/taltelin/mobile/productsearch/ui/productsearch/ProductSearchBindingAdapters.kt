package com.taltelin.mobile.productsearch.ui.productsearch

import android.databinding.BindingAdapter
import android.support.v7.widget.SearchView

/**
 * Binding adapters for [SearchView] to wire up search text changes.
 */
internal object ProductSearchBindingAdapters {
    /**
     * Sets listener for text changes.
     */
    @Suppress("unused")
    @BindingAdapter("onQueryTextListener")
    @JvmStatic
    fun setOnQueryTextListener(view: SearchView, listener: SearchView.OnQueryTextListener) =
        view.setOnQueryTextListener(listener)
}
