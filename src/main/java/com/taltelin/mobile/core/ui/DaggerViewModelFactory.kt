/*
 * Creates ViewModels from a map of Dagger providers keyed by ViewModel class, for use as a
 * ViewModelProvider factory.
 */
package com.taltelin.mobile.core.ui

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Provider

class DaggerViewModelFactory(
    private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("ReturnCount")
    @SuppressWarnings("TooGenericExceptionCaught")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact class match first; otherwise the first key in map iteration order that is a
        // subclass of modelClass wins, so asking for a shared parent type gets whichever subclass
        // is met first.
        var creator = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any exception from the provider is rethrown wrapped in a RuntimeException.
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }
}
