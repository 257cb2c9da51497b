/*
 * Assembles a feedback survey URL. Callers chain withReferrer, withIsFormFactorSmall and withStore
 * in any order, then call build. It appends platform, form factor, an optional referrer, fixed
 * banner values and an optional store code as query parameters.
 */
package com.dormerex.mobile.feedback

import com.taltelin.mobile.store.data.Store

class FeedbackUrlBuilder(){
    companion object {}
    private var store: Store? = null
    private var referrer = ""
    /**
     * Defaults to small, so the URL says phone unless a caller sets false.
     */
    private var isFormFactorSmall: Boolean = true
    private val platform = "android"

    fun build(): String{
        var url = "https://feedback-survey.example/jfe/form/SURVEY_ID_PLACEHOLDER/?platform=$platform"
        url += "&formFactor=${if(isFormFactorSmall) "phone" else "tablet"}"
        // An empty referrer adds no parameter. Values are appended as given, without encoding.
        url += if(referrer != "") "&referrer=$referrer" else ""
        url += "&bannerName=DormeRex"
        url += "&bannerAppVersion=1.1.1"
        url += if(divStoreNum() != null) "&bannerStore=${divStoreNum()}" else ""
        return url
    }

    fun withReferrer(ref: String): FeedbackUrlBuilder{
        referrer = ref
        return this
    }

    fun withIsFormFactorSmall(isFormFactorSmall: Boolean): FeedbackUrlBuilder{
        this.isFormFactorSmall = isFormFactorSmall
        return this
    }

    fun withStore(store: Store?): FeedbackUrlBuilder{
        this.store = store
        return this
    }

    /**
     * Concatenates the two numbers with no separator: division "014" and store "00123" give
     * "01400123". Returns null when the store or either number is null or empty, so build then
     * omits bannerStore.
     */
    fun divStoreNum(): String? = if(store == null
        || store?.divisionNumber.isNullOrEmpty()
        || store?.storeNumber.isNullOrEmpty()) null else "${store!!.divisionNumber}${store!!.storeNumber}"
}
