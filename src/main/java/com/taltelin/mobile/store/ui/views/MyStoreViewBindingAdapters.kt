/*
 * Lets layout XML set the store, listener and no_store_message attributes on a MyStoreView; each
 * adapter passes the value to the view's matching setter, which updates its inner binding and runs
 * pending bindings at once.
 */
package com.taltelin.mobile.store.ui.views

import android.databinding.BindingAdapter
import com.taltelin.mobile.store.data.Store

/**
 * Class for storing BindingAdapter attributes for MyStoreView
 */
object MyStoreViewBindingAdapters {

    /**
     * A null store is passed to the view unchanged.
     */
    @BindingAdapter("store")
    @JvmStatic
    fun setStore(view: MyStoreView, store: Store?) {
        view.setStore(store)
    }

    @BindingAdapter("listener")
    @JvmStatic
    fun setListener(view: MyStoreView, listener: MyStoreListener) {
        view.setListener(listener)
    }

    @BindingAdapter("no_store_message")
    @JvmStatic
    fun setNoStoreMessage(view: MyStoreView, noStoreMessage: String) {
        view.setNoStoreMessage(noStoreMessage)
    }
}
