package com.taltelin.mobile.core.app

import android.app.Application
import android.content.Intent

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.security.ProviderInstaller
import com.squareup.leakcanary.LeakCanary

import timber.log.Timber

/**
 * The core initializer that is executed when the application is created.
 * @param application The Application object. This holds the Context of the Application
 *
 */
class CoreInitializer(private val application: Application, private val logger:Timber.Tree) : Initializer {

    /**
     * Installs LeakCanary for leak detection, plants the logger and upgrades the security provider.
     */
    override fun initialize() {
        // Installed first, so leak detection covers the rest of startup.
        LeakCanary.install(application)

        // Adds to Timber's global list of trees, so calling initialize twice plants the logger
        // twice.
        Timber.plant(logger)

        upgradeSecurityProvider()
    }

    /**
     * Sets Google Play services as Android's security provider, and upgrades as needed.
     */
    private fun upgradeSecurityProvider() {
        // Returns at once. The listener is called back later on the main thread, so startup is not
        // blocked.
        ProviderInstaller.installIfNeededAsync(
            application,
            object : ProviderInstaller.ProviderInstallListener {
                override fun onProviderInstallFailed(errorCode: Int, intent: Intent?) {
                    val availability = GoogleApiAvailability.getInstance()
                    // Uses the error code to post a notification the user can act on to repair
                    // Google Play services.
                    availability.showErrorNotification(application, errorCode)
                }

                // Nothing to do on success; the upgraded provider is already in place.
                override fun onProviderInstalled() {}
            }
        )
    }
}
