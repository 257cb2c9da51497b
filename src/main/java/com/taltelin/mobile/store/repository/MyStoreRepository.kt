package com.taltelin.mobile.store.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.taltelin.mobile.core.util.putOrClearPreference
import com.taltelin.mobile.store.data.Store
import io.reactivex.Observable

/**
 * Will update [preferences] as necessary and emit value changes from it.
 */
open class MyStoreRepository(open val context: Context) {

    /**
     * Convenience method to retrieve value of shared preferences backing this repository
     */
    private val preferences: SharedPreferences
        get() = context.getSharedPreferences(STORE_LOCATOR_PREFS, Context.MODE_PRIVATE)

    /**
     * Observable that will emit the currently selected store if any, once '[onNext]' and then
     * continually on changes to the underlying preference for persisting store. Updating the store
     * with [updateMyStore] the will trigger onNext emitting the store.
     */
    open val myStore: Observable<MyStore> get() = Observable.create<MyStore> { emitter ->
        val prefs = preferences

        // A missing value emits NoStoreSelected instead of nothing, so every subscriber gets a
        // state.
        fun emitStoreIfAvailable() {
            val json = prefs.getString(CURRENT_STORE_JSON_PREF, null)
            if (json == null) { emitter.onNext(MyStore.NoStoreSelected) } else {
                val store = Gson().fromJson<Store>(json, Store::class.java)
                emitter.onNext(MyStore.SelectedStore(store))
            }
        }

        // This fires for any key in the preferences file, but only the store key leads to a
        // re-read and emission.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == CURRENT_STORE_JSON_PREF) {
                emitStoreIfAvailable()
            }
        }

        // Disposing the subscription unregisters the listener, so it stops emitting once nobody is
        // subscribed.
        emitter.setCancellable {
            prefs.unregisterOnSharedPreferenceChangeListener(listener)
        }
        // Registering before the first read means a write landing between the two is still
        // emitted.
        prefs.registerOnSharedPreferenceChangeListener(listener)

        emitStoreIfAvailable()
    }

    /**
     * Will add [store] to the underlying preferences as json. This will trigger [myStore]
     */
    open fun updateMyStore(store: Store) {
        val prefs = preferences
        val json = Gson().toJson(store)

        prefs.putOrClearPreference(
                CURRENT_STORE_JSON_PREF, true, json)
    }

    /**
     * Each emission is one of these two states. NoStoreSelected is one shared instance.
     */
    sealed class MyStore {
        object NoStoreSelected: MyStore()
        class SelectedStore(val store: Store): MyStore()
    }

    companion object {

        private const val STORE_LOCATOR_PREFS = "prefs_store_locator"
        /**
         * Constant for key of preference that stores the current store as json serialized [Store]
         */
        private const val CURRENT_STORE_JSON_PREF = "prefs_store_locator_my_store"
    }
}
