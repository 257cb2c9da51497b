package com.taltelin.mobile.bootstrap

import android.content.Context
import com.taltelin.mobile.bootstrap.data.BootstrapAPI
import com.taltelin.mobile.core.ws.StandardApiErrors
import io.reactivex.Single

/**
 * Asks the bootstrap service whether this version of the app is still allowed to run.
 */
open class BootstrapInteractor(
    private val context: Context,
    private val banner: String,
    private val api: BootstrapAPI,
    private val standardApiErrors: StandardApiErrors
) {

    /**
     * True when the service's minimum version is above the app's own version.
     */
    open fun isAppUpdateRequired(): Single<Boolean> =
        api.getBootstrap(banner)
            .onErrorResumeNext { error -> standardApiErrors.checkError("bootstrap", error) }
            .map { response ->
                val minimumVersion = response.body()?.minimumVersion
                minimumVersion != null && compareVersions(appVersion(), minimumVersion) < 0
            }

    private fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "0"

    companion object {
        /**
         * Compares dotted versions part by part as numbers ("1.10" is above "1.9"); a missing or
         * non-numeric part counts as 0.
         */
        fun compareVersions(first: String, second: String): Int {
            val a = first.split('.').map { it.toIntOrNull() ?: 0 }
            val b = second.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val difference = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (difference != 0) {
                    return difference
                }
            }
            return 0
        }
    }
}
