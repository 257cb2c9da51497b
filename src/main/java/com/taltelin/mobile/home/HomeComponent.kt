/*
 * Declares the injection entry point that fills a HomeActivity's dependencies.
 */
package com.taltelin.mobile.home

import com.taltelin.mobile.home.ui.HomeActivity

interface HomeComponent {
    fun inject(activity: HomeActivity)
}
