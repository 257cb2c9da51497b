/*
 * Turns AnalyticEvent objects into Adobe Mobile Analytics tracking calls, stamping each with
 * device and user metadata. sendEvent merges the event's data with what buildMetadata gathers from
 * the display, telephony, user and store sources. It then picks trackAction or trackState based on
 * which keys are present. checkToSendServiceError reports only ServiceException failures, building
 * the event through GlobalScenarioBuilder.
 */
package com.taltelin.mobile.analytics

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.adobe.mobile.Analytics
import com.taltelin.mobile.core.user.UserInteractor
import com.taltelin.mobile.core.ws.ServiceException
import com.taltelin.mobile.store.repository.MyStoreRepository
import com.taltelin.mobile.store.repository.MyStoreRepository.MyStore.NoStoreSelected
import com.taltelin.mobile.store.repository.MyStoreRepository.MyStore.SelectedStore
import com.taltelin.mobile.usageanalytics.AnalyticEvent
import timber.log.Timber
import java.util.TimeZone

open class AnalyticsInteractor(
    private val context: Context,
    private val telephonyManager: TelephonyManager,
    private val userInteractor: UserInteractor,
    private val myStoreRepository: MyStoreRepository,
    private val bannerKey: String,
    private val versionName: String,
    private val debug: Boolean
) {

    /**
     * Call [sendEvent] for handling a [ServiceException] for logging purposes if [throwable] is one.
     */
    open fun checkToSendServiceError(throwable: Throwable, message: String) {
        // Other throwables are ignored. The built event carries "action" set to "error", so
        // sendEvent reports it with trackAction.
        if (throwable is ServiceException) {
            sendEvent(
                GlobalScenarioBuilder.buildLogServiceErrorEvent(
                    "error",
                    message,
                    throwable.name,
                    throwable.getUrl().toString()
                )
            )
        }
    }

    /**
     * Sends an [AnalyticEvent] to the remote analytics service by interpreting the values in [event].
     */
    open fun sendEvent(event: AnalyticEvent) {
        // Map plus keeps the right side on key clashes, so fresh device and user metadata
        // overrides same-named entries the event already had.
        val eventWithMetadata = event.copy(eventMetadata = event.eventMetadata + buildMetadata())
        Timber.d(eventWithMetadata.toString())

        // Read from the event's own contextData, so metadata can never supply the page name.
        val pageName = event.contextData["pageName"] as String?

        // Combine all the sources of data to be sent to the analytics service
        val contextData = eventWithMetadata.eventMetadata +
            event.contextData +
            mapOf(
                "eventName" to event.eventName,
                "componentName" to event.componentName,
                "primaryCategory" to event.eventCategory,
                "usageContext" to event.usageContext,
                "a.pageName" to pageName
            )

        // Later maps win in the merge above: event contextData overrides metadata, and the fixed
        // keys override both. A non-String value under "action" makes this cast throw
        // ClassCastException.
        val action = contextData["action"] as String?

        when {
            // An action takes priority, so an event with both is tracked only as an action. One
            // with neither, or only blank values, is dropped by the empty else branch.
            !action.isNullOrBlank() -> {
                try {
                    Analytics.trackAction(action, contextData)
                } catch (e: Exception) {
                    // SDK failures are rethrown unchecked with the original as cause, reaching the
                    // caller of sendEvent.
                    throw RuntimeException(e)
                }
            }
            !pageName.isNullOrBlank() -> {
                try {
                    Analytics.trackState(pageName, contextData)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
            else -> {
            }
        }
    }

    private fun buildMetadata(): Map<String, Any> {
        val deviceMetadata = getDeviceMetaData()
        val userMetadata = getUserMetaData()

        return deviceMetadata + userMetadata
    }

    private fun getDeviceMetaData(): Map<String, Any> {
        // With versionName "5.1" this gives "5.1 dev" when debug is set and "5.1" otherwise.
        val appVersion = "$versionName${if (debug) " dev" else ""}"
        // Integer division truncates toward zero: UTC-5 is -18000000 ms, giving -5, and a +5:30
        // zone is 19800000 ms, giving 5.
        val timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60 / 60
        val devicePixelWidth = context.resources.displayMetrics.widthPixels.toFloat()
        // Converts to density-independent width: 1080 px at density 2.625 is about 411, a phone,
        // while 1600 px at density 2.0 is 800, a tablet.
        val deviceWidth = devicePixelWidth / context.resources.displayMetrics.density
        val deviceType = if (deviceWidth < 600) "phone" else "tablet"
        val carrierName = telephonyManager.networkOperatorName.toLowerCase()
        val browserWidth = context.resources.displayMetrics.widthPixels

        return mapOf(
            "appVersion" to appVersion,
            "buildVersion" to "krogerco/$versionName/Android",
            "bannerName" to bannerKey,
            "deviceModel" to Build.MODEL,
            "deviceType" to deviceType,
            "devicePlatform" to "Android",
            "deviceOS" to "Android ${Build.VERSION.RELEASE}",
            "mobileCarrierName" to carrierName,
            "timezone" to timeZoneOffset,
            "timestamp" to System.currentTimeMillis(),
            "browserWidth" to context.resources.displayMetrics.widthPixels,
            "browserHeight" to context.resources.displayMetrics.heightPixels,
            "resolution" to "${browserWidth}x${context.resources.displayMetrics.heightPixels}"
        )
    }

    private fun getUserMetaData(): Map<String, Any> {
        // blockingFirst holds the calling thread until the repository emits, so every sendEvent
        // waits on the store stream. With no store selected, both values are -1.
        val (divisionId, storeNumber) = when (val myStore = myStoreRepository.myStore.blockingFirst()) {
            is NoStoreSelected -> -1 to -1
            is SelectedStore -> myStore.store.divisionNumber to myStore.store.storeNumber
        }
        return mapOf(
            "loginState" to userInteractor.isLoggedIn,
            "divisionID" to divisionId,
            "storeNumber" to storeNumber,
            "pid" to userInteractor.getUserPid()
        )
    }
}
