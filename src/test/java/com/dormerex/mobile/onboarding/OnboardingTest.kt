/*
 * Checks the onboarding pager: it has four pages, and its exit label reads "Skip" until the last
 * page, where it reads "Continue". The second test shows the same page and label after the state
 * goes through restartFromSavedState, as when the process is ended and restored.
 */
package com.dormerex.mobile.onboarding

import android.support.v4.view.ViewPager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.dormerex.mobile.R
import com.dormerex.mobile.onboarding.ui.OnboardingActivity
import com.dormerex.mobile.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun fourPagesWithTheirAnimationsAndContinueOnTheLast() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().visible().get()
        val pager = activity.findViewById<ViewPager>(R.id.onboarding_view_pager)
        val label = activity.findViewById<TextView>(R.id.onboarding_exit_label)
        assertEquals(4, pager.adapter!!.count)
        assertEquals("Skip", label.text.toString())

        // Index 3 is the last of the four pages, which is where the label should change.
        pager.currentItem = 3
        val animation = pager.findViewById<LottieAnimationView>(R.id.onboarding_shopping_list_animation)
        // The Lottie animation loads its composition asynchronously, so the test waits for it
        // before it checks the label.
        idleUntil { animation.composition != null }
        assertEquals("Continue", label.text.toString())
    }

    @Test
    fun thePageOnShowAndItsLabelComeBackAfterTheProcessEnds() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup().visible()
        controller.get().findViewById<ViewPager>(R.id.onboarding_view_pager).currentItem = 3
        // restartFromSavedState writes the saved Bundle through a Parcel and builds a new activity
        // from it, so anything that can't be parcelled would be lost here.
        val restored = com.dormerex.mobile.testing.restartFromSavedState(controller).get()
        // The pager gets its page back only after the looper runs, so this waits and does not
        // assert straight away.
        idleUntil { restored.findViewById<ViewPager>(R.id.onboarding_view_pager).currentItem == 3 }
        assertEquals("Continue", restored.findViewById<TextView>(R.id.onboarding_exit_label).text.toString())
    }
}
