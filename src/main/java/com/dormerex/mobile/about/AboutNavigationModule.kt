/*
 * Dagger module that builds the About drawer entry and gives it the analytics interactor it uses
 * to report navigation.
 */
package com.dormerex.mobile.about

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.dormerex.mobile.about.ui.AboutDrawerItem

import dagger.Module
import dagger.Provides

@Module
class AboutNavigationModule {
	@Provides
	fun provideAboutDrawerItem(analyticsInteractor: AnalyticsInteractor): AboutDrawerItem {
		return AboutDrawerItem(analyticsInteractor)
	}
}
