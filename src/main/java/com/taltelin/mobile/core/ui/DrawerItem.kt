/*
 * One drawer entry: its icon and label, a top-level flag, a badge count defaulting to zero (no
 * badge), and its navigation action.
 */
package com.taltelin.mobile.core.ui

import android.app.Activity
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

abstract class DrawerItem constructor(
    @DrawableRes val iconResId: Int,
    @StringRes val labelResId: Int,
    val navigationParent: Boolean = false
) {
    open fun getNotificationCount() = 0
    abstract fun navigateToActivity(activity: Activity)
}
