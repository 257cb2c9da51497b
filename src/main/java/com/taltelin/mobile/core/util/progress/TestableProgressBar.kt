package com.taltelin.mobile.core.util.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A progress bar that can be hidden through the data binding visibility adapters; while it is not
 * shown it runs no animation, so a test can wait for the main thread to go idle.
 */
class TestableProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs) {

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        isIndeterminate = visibility == VISIBLE
    }
}
