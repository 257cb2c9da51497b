/*
 * Starts the store locator and store detail activities from a FragmentActivity, building each
 * intent through the target activity's buildIntent.
 */
package com.taltelin.mobile.storelocator.ui

import android.content.Intent
import android.support.v4.app.FragmentActivity

import com.taltelin.mobile.store.data.Store
import com.taltelin.mobile.storelocator.data.model.StoreLocatorStore
import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity

class StoreLocatorRouter {

    fun navigateToStoreLocator(activity: FragmentActivity, storeLocatorIntent: Intent) {
        activity.startActivity(StoreLocatorActivity.buildIntent(activity, storeLocatorIntent))
    }

    /**
     * Wraps the store with myStore set to true and passes no change-store intent, so a store
     * change on the detail screen only finishes it.
     */
    fun navigateToStoreDetails(activity: FragmentActivity, store: Store) {
        activity.startActivity(
            StoreDetailActivity.buildIntent(
                activity,
                StoreLocatorStore(store, true)
            )
        )
    }

}
