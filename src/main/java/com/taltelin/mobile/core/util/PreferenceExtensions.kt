package com.taltelin.mobile.core.util

import android.content.SharedPreferences

/**
 * Stores [value] under [key] when [condition] holds, and removes the key otherwise.
 */
fun SharedPreferences.putOrClearPreference(key: String, condition: Boolean, value: String) {
    val editor = edit()
    if (condition) {
        editor.putString(key, value)
    } else {
        editor.remove(key)
    }
    editor.apply()
}
