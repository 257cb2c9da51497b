/*
 * Declares the injection entry point for ProductDetailActivity's dependencies.
 */
package com.taltelin.mobile.product

import com.taltelin.mobile.product.ui.productdetail.ProductDetailActivity

interface ProductComponent {
    fun inject(activity: ProductDetailActivity)
}
