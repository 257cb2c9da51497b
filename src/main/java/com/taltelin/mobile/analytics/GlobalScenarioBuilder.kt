/*
 * Factory functions that build AnalyticEvent values with fixed category and event names for
 * navigation and error reporting. Only the two error builders put an "action" key in the context
 * data, so AnalyticsInteractor.sendEvent tracks them as actions. The others carry a pageName and
 * are tracked as states when that name is non-blank.
 */
package com.taltelin.mobile.analytics

import com.taltelin.mobile.usageanalytics.AnalyticEvent

object GlobalScenarioBuilder {
    /**
     * Builds a start-navigate event that stamps pageName and, when given, itemIndex
     */
    fun buildStartNavigateEvent(
        componentName: String,
        usageContext: String,
        pageName: String,
        itemIndex: Int? = null
    ): AnalyticEvent {
        // listOfNotNull drops the itemIndex pair when no index is given: itemIndex=2 yields
        // pageName plus itemIndex 2, while null yields pageName alone. A negative index throws
        // IllegalArgumentException.
        val metadata = listOfNotNull(
            "pageName" to pageName,
            itemIndex?.let {
                require(itemIndex >= 0) { "itemIndex must be >= 0" }
                "itemIndex" to itemIndex
            }
        )
        return AnalyticEvent(
            "navigation",
            "start-navigate",
            componentName,
            usageContext,
            metadata.toMap()
        )
    }

    /**
     * Exit site link builder for metrics
     */
    fun buildExitSiteEvent(
        componentName: String,
        pageName: String,
        exitLink: String
    ): AnalyticEvent {
        // With no "action" key, sendEvent routes this event through trackState under pageName.
        return AnalyticEvent(
            eventCategory = "navigation",
            eventName = "exit-app",
            componentName = componentName,
            usageContext = "exit app",
            contextData = mapOf(
                "myAction" to "exit app",
                "pageName" to pageName,
                "exitLink" to exitLink
            )
        )
    }

    fun buildLogUserErrorEvent(
        componentName: String,
        usageContext: String,
        myAction: String,
        errorMessage: String,
        errorName: String
    ): AnalyticEvent {
        // The "action" value "error" makes sendEvent call trackAction with "error" as the action
        // name.
        return AnalyticEvent(
            eventCategory = "error",
            eventName = "log-error",
            componentName = componentName,
            usageContext = usageContext,
            contextData = mapOf(
                "action" to "error",
                "myAction" to myAction,
                "errorMessage" to errorMessage,
                "errorName" to errorName
            )
        )
    }

    fun buildLogServiceErrorEvent(
        myAction: String,
        errorMessage: String,
        errorName: String,
        errorServiceUrl: String
    ): AnalyticEvent {
        // componentName and usageContext stay empty, so the merged data sends empty strings for
        // them.
        return AnalyticEvent(
            eventCategory = "error",
            eventName = "service-error",
            componentName = "",
            usageContext = "",
            contextData = mapOf(
                "action" to "error",
                "myAction" to myAction,
                "errorMessage" to errorMessage,
                "errorName" to errorName,
                "errorServiceUrl" to errorServiceUrl
            )
        )
    }
}
