/*
 * Dagger module that builds the home drawer item from an AnalyticsInteractor; the class and its
 * method are open, so subclasses may override them.
 */
package com.taltelin.mobile.home

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.taltelin.mobile.home.ui.HomeDrawerItem
import dagger.Module
import dagger.Provides

@Module
open class HomeModule {
    @Provides
    open fun provideHomeDrawerItem(analyticsInteractor: AnalyticsInteractor): HomeDrawerItem =
            HomeDrawerItem(analyticsInteractor)
}
