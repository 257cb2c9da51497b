package com.taltelin.mobile.core.app

/**
 * The Enum representing the AVAILABLE or NOT_AVAILABLE state of the Device Network. AVAILABLE means
 * the Device has a current Path to the Internet over its WIFI or Mobile Data connection.
 * NOT_AVAILABLE means the Device does not have a current Path to the Internet over its WIFI or Mobile
 * Data connection.
 */
enum class NetworkAvailability {
    /**
     * There is no unknown state; every broadcast maps to one of these two.
     */
    AVAILABLE,
    NOT_AVAILABLE
}
