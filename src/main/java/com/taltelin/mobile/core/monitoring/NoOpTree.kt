/*
 * A Timber tree whose log method ignores every call, so nothing is recorded.
 */
package com.taltelin.mobile.core.monitoring

import timber.log.Timber

class NoOpTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // no op
    }

}
