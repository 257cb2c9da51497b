/*
 * Ordered onboarding pages, each with a layout, an optional animation view id and an exit label.
 * The adapter and the fragment both use the ordinal as the pager position, so reordering entries
 * moves layouts, animations and labels together.
 */
package com.dormerex.mobile.onboarding.ui

import android.support.annotation.IdRes
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import com.dormerex.mobile.R

enum class OnboardingScreen(
    @LayoutRes
    val screenLayout: Int,
    @IdRes
    val lottieResId: Int?,
    @StringRes
    val exitTextRes: Int
) {
    /**
     * The null animation id means page-change handling plays nothing on this page.
     */
    RULER_HOME(
        R.layout.item_onboarding_ruler_home,
        null,
        R.string.lbl_skip
    ),
    RULER_STORES(
        R.layout.item_onboarding_ruler_stores,
        R.id.onboarding_stores_animation,
        R.string.lbl_skip
    ),
    RULER_WEEKLY_ADS(
        R.layout.item_onboarding_ruler_weekly_ad,
        R.id.onboarding_weekly_ad_animation,
        R.string.lbl_skip
    ),
    /**
     * The last page is the only one whose exit label is lbl_continue instead of lbl_skip.
     */
    RULER_SHOPPING_LIST(
        R.layout.item_onboarding_ruler_shopping_list,
        R.id.onboarding_shopping_list_animation,
        R.string.lbl_continue
    )
}
