/*
 * Checks where StartupActivity sends the user, using the "Startup_FirstRun" preference that the
 * app keeps in default shared preferences. The launch helper builds the startup activity, runs the
 * looper so its navigation happens, and returns the intent that it started next. Calling launch
 * twice in one test depends on the first run having cleared the flag.
 */
package com.dormerex.mobile.startup

import android.content.Intent
import android.os.Looper.getMainLooper
import android.preference.PreferenceManager
import com.dormerex.mobile.onboarding.ui.OnboardingActivity
import com.dormerex.mobile.startup.ui.StartupActivity
import com.taltelin.mobile.weeklyad.ui.weeklyad.WeeklyAdActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTest {

    private fun launch(): Intent {
        val activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        // The activity starts the next screen from posted work, so without this idle
        // nextStartedActivity could still be null.
        shadowOf(getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstRunOpensOnboardingAndLaterRunsTheWeeklyAd() {
        assertEquals(OnboardingActivity::class.java.name, launch().component!!.className)
        // This second launch sees the flag that the first one wrote, so it goes to the weekly ad
        // instead of onboarding.
        assertEquals(WeeklyAdActivity::class.java.name, launch().component!!.className)
        // The default passed is true, so the check fails both when the flag was never written and
        // when it is still true.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
            .getBoolean("Startup_FirstRun", true))
    }

    @Test
    fun leavingOnboardingLandsOnTheWeeklyAd() {
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        onboarding.findViewById<android.view.View>(com.dormerex.mobile.R.id.onboarding_exit_label).performClick()
        shadowOf(getMainLooper()).idle()
        val next = shadowOf(onboarding).nextStartedActivity
        assertEquals(WeeklyAdActivity::class.java.name, next.component!!.className)

        // The intent that onboarding started is handed on, so the weekly ad screen gets what
        // onboarding really sent.
        val weeklyAd = Robolectric.buildActivity(WeeklyAdActivity::class.java, next).setup().get()
        shadowOf(getMainLooper()).idle()
        // The screen is not finishing, so it took that intent and stayed open.
        assertEquals(false, weeklyAd.isFinishing)
    }
}
