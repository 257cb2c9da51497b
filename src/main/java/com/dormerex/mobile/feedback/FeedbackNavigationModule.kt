/*
 * Dagger module that supplies a FeedbackDrawerItem built from the injected AnalyticsInteractor.
 * The class and the method are open, so a subclass can override what is provided.
 */
package com.dormerex.mobile.feedback

import com.taltelin.mobile.analytics.AnalyticsInteractor
import com.dormerex.mobile.feedback.ui.FeedbackDrawerItem

import dagger.Module
import dagger.Provides

@Module
open class FeedbackNavigationModule {
    @Provides
    open fun provideFeedbackDrawerItem(analyticsInteractor: AnalyticsInteractor) : FeedbackDrawerItem = FeedbackDrawerItem(analyticsInteractor)
}
