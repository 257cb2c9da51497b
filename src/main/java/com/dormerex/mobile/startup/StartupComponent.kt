/*
 * Injection contract through which StartupActivity gets its @Inject fields populated.
 */
package com.dormerex.mobile.startup

import com.dormerex.mobile.startup.ui.StartupActivity

interface StartupComponent {
    fun inject(activity: StartupActivity)
}
