package com.taltelin.mobile.core.ws

/**
 * Use this exception to indicate that some part of the product has been decommissioned and can no
 * longer be used.
 */
class DecommissionedException(message: String) : Exception(message)
