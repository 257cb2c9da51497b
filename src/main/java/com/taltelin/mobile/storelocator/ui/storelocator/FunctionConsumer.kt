package com.taltelin.mobile.storelocator.ui.storelocator

import io.reactivex.functions.Consumer

/**
 * Wrapper that allows functions and lambda functions to be converted to consumers.
 *
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Forwards each value to the wrapped function; any exception propagates unchanged.
     */
    override fun accept(o: T) = function.invoke(o)
}
