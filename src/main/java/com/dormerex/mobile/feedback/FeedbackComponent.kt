/*
 * Injection entry point that fills the dependencies of a FeedbackActivity.
 */
package com.dormerex.mobile.feedback

import com.dormerex.mobile.feedback.ui.FeedbackActivity

interface FeedbackComponent {
    fun inject(activity: FeedbackActivity)
}
