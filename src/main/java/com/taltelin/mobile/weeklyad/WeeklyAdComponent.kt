/*
 * Dagger component that builds its bindings from WeeklyAdModule and WeeklyAdSubComponentProvider,
 * then injects them into both weekly ad activities.
 */
package com.taltelin.mobile.weeklyad

import com.taltelin.mobile.weeklyad.ui.addetail.AdDetailActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity

import dagger.Component

@Component(
        modules = [(WeeklyAdModule::class)],
        dependencies = [(WeeklyAdSubComponentProvider::class)]
)
interface WeeklyAdComponent {
    fun inject(activity: AdDetailActivity)

    fun inject(activity: WeeklyAdActivity)

}
