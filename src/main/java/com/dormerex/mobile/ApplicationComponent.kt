/*
 * Declares one object graph that satisfies every listed feature component interface at once, so
 * each feature reads its dependencies from this single graph; MainApplication builds it and then
 * injects itself through inject.
 */
package com.dormerex.mobile

import com.dormerex.mobile.about.AboutComponent
import com.dormerex.mobile.feedback.FeedbackComponent
import com.dormerex.mobile.onboarding.OnboardingComponent
import com.dormerex.mobile.startup.StartupComponent
import com.taltelin.mobile.home.HomeComponent
import com.taltelin.mobile.product.ProductComponent
import com.taltelin.mobile.productsearch.ProductSearchComponent
import com.taltelin.mobile.shoppinglist.ShoppingListComponent
import com.taltelin.mobile.storelocator.StoreLocatorComponent
import com.taltelin.mobile.weeklyad.WeeklyAdComponent

/**
 * The application-wide object graph. Each screen reads it through its own feature component.
 */
interface ApplicationComponent :
    HomeComponent,
    WeeklyAdComponent,
    StoreLocatorComponent,
    ShoppingListComponent,
    ProductSearchComponent,
    ProductComponent,
    StartupComponent,
    AboutComponent,
    FeedbackComponent,
    OnboardingComponent {

    /**
     * Fills the application's injected members, so it must run before code uses them.
     */
    fun inject(mainApplication: MainApplication)
}
