/*
 * Dagger subcomponent with no modules of its own that provides field injection for both About
 * activities.
 */
package com.dormerex.mobile.about

import com.dormerex.mobile.about.ui.AboutActivity
import com.dormerex.mobile.about.ui.AboutDetailActivity

import dagger.Subcomponent

@Subcomponent(modules = [ ])
interface AboutComponent {
	fun inject(target: AboutActivity)
	fun inject(target: AboutDetailActivity)
}
