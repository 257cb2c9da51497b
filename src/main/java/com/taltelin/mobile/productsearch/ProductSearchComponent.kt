package com.taltelin.mobile.productsearch

import com.taltelin.mobile.productsearch.ui.productsearch.ProductSearchActivity
import com.taltelin.mobile.productsearch.ui.searchfilter.SearchFilterActivity

/**
 * Interface for Dagger's component, used to inject dependencies directly into the product search activities
 */
interface ProductSearchComponent {
    /**
     * Each activity passes itself so that Dagger can fill its injected fields; there is one
     * overload per activity.
     */
    fun inject(productSearchActivity: ProductSearchActivity)
    fun inject(searchFilterActivity: SearchFilterActivity)
}
