package com.taltelin.mobile.store.ui.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.taltelin.mobile.store.R
import com.taltelin.mobile.store.data.Store

/**
 * Provides simple store locator view. Giving the ability to communicate user's store intents via
 * using [MyStoreListener], and giving the ability to switch between two mutually exclusive
 * states of [setNoStoreMessage] and [setStore]
 */
class MyStoreView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because attachToRoot is true, the inflated layout becomes this FrameLayout's child during
     * construction.
     */
    private val binding =  DataBindingUtil.inflate<MyStoreViewBinding>(
            LayoutInflater.from(context), R.layout.view_my_store, this, true)

    fun setListener(listener: MyStoreListener) {
        binding.listener = listener
        // Bindings run now rather than on the next frame, so the view reflects the value when the
        // setter returns.
        binding.executePendingBindings()
    }

    /**
     * Accepts null, passing it to the binding unchanged.
     */
    fun setStore(store: Store?) {
        binding.store = store
        binding.executePendingBindings()
    }

    fun setNoStoreMessage(msg: String) {
        binding.noStoreMessage = msg
        binding.executePendingBindings()
    }
}
