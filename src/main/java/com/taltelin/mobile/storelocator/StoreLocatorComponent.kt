package com.taltelin.mobile.storelocator

import com.taltelin.mobile.storelocator.ui.storedetail.StoreDetailActivity
import com.taltelin.mobile.storelocator.ui.storelocator.StoreLocatorActivity

/**
 * Dagger component for for high level aspects of store locator. Since there is more than one
 * piece of UI handled in this library, two component methods necessary.
 */
interface StoreLocatorComponent {

    /**
     * Each activity needs its own overload, because member injection resolves by the declared
     * type.
     */
    fun inject(activity: StoreLocatorActivity)

    fun inject(activity: StoreDetailActivity)
}
