/*
 * Data-binding adapter for the products attribute that passes the bound list to the RecyclerView's
 * ArrayAdapter.
 */
package com.taltelin.mobile.core.util.databinding

import android.databinding.BindingAdapter
import android.support.v7.widget.RecyclerView

import com.taltelin.mobile.core.util.recyclerview.ArrayAdapter

object RecyclerViewAdapters {
    @BindingAdapter("products")
    @JvmStatic
    fun setItems(view: RecyclerView, items: List<Any>) {
        // The view's adapter must already be an ArrayAdapter, or this cast fails.
        @Suppress("UNCHECKED_CAST")
        val adapter = view.adapter as ArrayAdapter<Any, RecyclerView.ViewHolder>
        adapter.setItems(items)
    }
}
