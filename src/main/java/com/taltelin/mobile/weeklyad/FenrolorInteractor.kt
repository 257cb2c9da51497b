package com.taltelin.mobile.weeklyad

import com.taltelin.mobile.weeklyad.util.FenrolorSettings

import io.reactivex.Observable

open class FenrolorInteractor(private val settings: FenrolorSettings) {
    /**
     * Emits one FenrolorAd built from the given id, then completes.
     */
    open fun findFenrolorAd(weeklyAdId: Int): Observable<FenrolorAd> {
        return Observable.just(FenrolorAd(settings, weeklyAdId))
    }
}
