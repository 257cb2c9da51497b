/*
 * Reads and writes the first-run flag in SharedPreferences under one key. A missing key counts as
 * first run.
 */
package com.dormerex.mobile.startup

import android.content.SharedPreferences

open class StartupInteractor(private val sharedPreferences: SharedPreferences) {

    open fun isFirstRun(): Boolean {
        return sharedPreferences.getBoolean("Startup_FirstRun", true)
    }

    open fun setFirstRun(firstRun: Boolean) {
        sharedPreferences.edit().putBoolean("Startup_FirstRun", firstRun).apply()
    }

    companion object
}
