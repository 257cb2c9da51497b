package com.taltelin.mobile.usageanalytics

import java.io.Serializable

/**
 * Contract class that defines the fields necessary to track an usage analytic event
 *
 *
 */
data class AnalyticEvent(
        val eventCategory: String,
        val eventName: String,
        val componentName: String,
        val usageContext: String,
        val contextData: Map<String, Any> = mapOf(),
        var eventMetadata: Map<String, Any> = mapOf()): Serializable
