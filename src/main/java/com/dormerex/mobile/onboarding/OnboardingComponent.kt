/*
 * Injection entry point OnboardingActivity calls to fill its @Inject fields.
 */
package com.dormerex.mobile.onboarding

import com.dormerex.mobile.onboarding.ui.OnboardingActivity

interface OnboardingComponent {

    fun inject(activity: OnboardingActivity)
}
