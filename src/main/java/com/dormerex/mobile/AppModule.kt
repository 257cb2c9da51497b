/*
 * Supplies the app's object graph with its fixed identity values, its navigation and its drawer
 * rows. The companion constants feed both the rating prompter and the required-update navigator,
 * so the two receive the same application id. The three navigators are anonymous objects: the
 * shopping list and weekly ad ones hand store moves to the injected store locator router, while
 * the store detail one starts platform intents itself.
 */
package com.dormerex.mobile

import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.dormerex.mobile.about.ui.AboutDrawerItem
import com.dormerex.mobile.feedback.ui.FeedbackDrawerItem
import com.taltelin.mobile.bootstrap.ui.RealRequiredAppUpdateNavigator
import com.taltelin.mobile.bootstrap.ui.RequiredAppUpdateNavigator
import com.taltelin.mobile.core.ui.DrawerItem
import com.taltelin.mobile.shoppinglist.ui.ShoppingListDrawerItem
import com.taltelin.mobile.shoppinglist.ui.ShoppingListNavigator
import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.storelocator.ui.StoreDetailNavigator
import com.taltelin.mobile.storelocator.ui.StoreLocatorRouter
import com.taltelin.mobile.weeklyad.ui.WeeklyAdNavigator
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdDrawerItem
import dagger.Module
import dagger.Provides

/**
 * App-level bindings: the app's identity, its navigation and the drawer's rows.
 */
@Module
class AppModule {

    @Provides
    fun provideAppRouter(): AppRouter = AppRouter()

    @Provides
    fun provideAppNavigator(appRouter: AppRouter): AppNavigator = AppNavigator(appRouter)

    @Provides
    fun provideAppRatingPrompter(): AppRatingPrompter = AppRatingPrompter(APPLICATION_ID)

    @Provides
    fun provideAppVersionName(): String = VERSION_NAME

    @Provides
    fun provideBanner(): String = BANNER

    @Provides
    fun provideDebug(): Boolean = false

    /**
     * The drawer's rows, in display order.
     */
    @Provides
    fun provideDrawerItems(
        weeklyAdDrawerItem: WeeklyAdDrawerItem,
        shoppingListDrawerItem: ShoppingListDrawerItem,
        aboutDrawerItem: AboutDrawerItem,
        feedbackDrawerItem: FeedbackDrawerItem
    ): List<DrawerItem> = listOf(weeklyAdDrawerItem, shoppingListDrawerItem, aboutDrawerItem, feedbackDrawerItem)

    @Provides
    fun provideRequiredAppUpdateNavigator(): RequiredAppUpdateNavigator =
        RealRequiredAppUpdateNavigator(APPLICATION_ID)

    @Provides
    fun provideShoppingListNavigator(storeLocatorRouter: StoreLocatorRouter): ShoppingListNavigator =
        object : ShoppingListNavigator {
            override fun navigateToStoreLocator(activity: FragmentActivity?, extras: Intent) {
                // Unlike the other navigator methods, this one accepts a null activity, and a null
                // activity makes the call do nothing.
                activity?.let { storeLocatorRouter.navigateToStoreLocator(it, extras) }
            }

            override fun navigateToStoreDetails(activity: FragmentActivity, store: Store) =
                storeLocatorRouter.navigateToStoreDetails(activity, store)
        }

    @Provides
    fun provideStoreDetailNavigator(): StoreDetailNavigator = object : StoreDetailNavigator {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call; data
        // goes after tel: without any escaping.
        override fun callStore(activity: FragmentActivity, data: String) =
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$data")))

        // Uri.encode keeps spaces and characters such as & or # inside the q parameter, so a b&c
        // becomes a%20b%26c; with no app to handle the intent, startActivity throws
        // ActivityNotFoundException.
        override fun openMap(activity: FragmentActivity, data: String) =
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(data))))
    }

    @Provides
    fun provideWeeklyAdNavigator(
        storeLocatorRouter: StoreLocatorRouter,
        appRatingPrompter: AppRatingPrompter
    ): WeeklyAdNavigator = object : WeeklyAdNavigator {
        override fun navigateToStoreLocator(activity: FragmentActivity, intent: Intent) =
            storeLocatorRouter.navigateToStoreLocator(activity, intent)

        override fun navigateToStoreDetails(activity: FragmentActivity, store: Store) =
            storeLocatorRouter.navigateToStoreDetails(activity, store)

        // Delegates to the prompter that provideAppRatingPrompter builds from APPLICATION_ID.
        override fun promptToRateApp(fragmentActivity: FragmentActivity) =
            appRatingPrompter.promptToRateApp(fragmentActivity)
    }

    /**
     * APPLICATION_ID is passed to both the rating prompter and the required-update navigator, so
     * changing it moves both.
     */
    companion object {
        const val APPLICATION_ID = "com.dormerex.mobile"
        const val VERSION_NAME = "1.0"
        const val BANNER = "ruler"
    }
}
