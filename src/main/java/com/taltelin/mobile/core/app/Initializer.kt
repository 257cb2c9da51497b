package com.taltelin.mobile.core.app

/**
 * Performs initialization when the Application is created.
 */
interface Initializer {

    /**
     * Initializes a piece of data when the Application is created.
     */
    fun initialize()

}
