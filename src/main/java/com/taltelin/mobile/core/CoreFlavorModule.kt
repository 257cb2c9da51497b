/*
 * Dagger bindings that can differ per build flavor: Settings built from the context and the
 * auth-key map, and an OkHttpSecurityModifier.
 */
package com.taltelin.mobile.core

import android.content.Context

import com.taltelin.mobile.core.app.OkHttpSecurityModifier
import com.taltelin.mobile.core.app.Settings

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

/**
 * Contains dependencies that are flavor specific
 */
@Module
open class CoreFlavorModule {

    @Provides
    fun provideSettings(context: Context, authKeys: Map<String, String>): Settings {
        return Settings(context, authKeys)
    }

    @Provides
    fun provideOkHttpClientTrustAllBinding(settings: Settings): OkHttpSecurityModifier {
        // Returns the builder unchanged, so this flavor keeps whatever security setup the client
        // builder already has.
        return object : OkHttpSecurityModifier {
            override fun apply(builder: OkHttpClient.Builder): OkHttpClient.Builder {
                return builder // no modification to the default behavior
            }
        }
    }
}
