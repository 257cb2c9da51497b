/*
 * Keeps a per-install user identifier in private shared preferences. A random UUID is created on
 * the first request, and the stored value is returned after that.
 */
package com.taltelin.mobile.core.user

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

class UserInteractor(private val context: Context) {

    val isLoggedIn: Boolean
        get() = false

    fun getUserPid(): String {
        // apply() updates the in-memory preferences at once, so the read below already sees the
        // new value.
        if (!sharedPreferences.contains(USER_PID)) {
            sharedPreferences.edit().putString(USER_PID, UUID.randomUUID().toString()).apply()
        }

        return sharedPreferences.getString(USER_PID, null)
    }

    private val sharedPreferences: SharedPreferences get() = context.getSharedPreferences(PREFS_USER, Context.MODE_PRIVATE)
    companion object {
        const val USER_PID = "com.taltelin.mobile.user_pid"
        const val PREFS_USER = "prefs_user"
    }
}
