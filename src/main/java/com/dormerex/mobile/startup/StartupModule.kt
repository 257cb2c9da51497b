/*
 * Dagger module building a StartupInteractor from injected SharedPreferences. It is unscoped, so
 * each injection gets a new instance.
 */
package com.dormerex.mobile.startup

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

@Module
open class StartupModule {
    @Provides
    open fun provideStartupInteractor(sharedPreferences: SharedPreferences): StartupInteractor {
        return StartupInteractor(sharedPreferences)
    }
}
