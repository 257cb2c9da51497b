package com.taltelin.mobile.core.ws

import android.content.Context

import com.taltelin.mobile.core.R

import io.reactivex.Single

import okhttp3.Response

/**
 * A helper to convert a [Throwable] or some subclass of [AppNetworkException] into an appropriate
 * RxJava [Single] error type. Includes common mappings.
 */
class StandardApiErrors(private val context: Context) {

    /**
     * Returns the mapped error as a failed Single, ready to hand back from an Rx error handler.
     */
    fun <T> checkError(serviceName: String, throwable: Throwable): Single<T> {
        return Single.error(mapError(serviceName, throwable))
    }

    /**
     * Maps an [AppNetworkException] to a [DecommissionedException] or a [ServiceException] for the
     * passed service name; any other [Throwable] is returned as is.
     */
    fun mapError(serviceName: String, throwable: Throwable): Throwable {
        if (throwable is AppNetworkException) {
            // Only an HTTP error response can mean decommissioned; transport failures always
            // become ServiceException.
            return if (throwable is UnexpectedApiException && isDecommissioned(throwable.response)) {
                val errorMessage = context.getString(R.string.error_decommissioned)
                DecommissionedException(errorMessage)
            } else {
                ServiceException(serviceName, throwable)
            }
        }
        return throwable
    }

    internal fun isDecommissioned(response: Response): Boolean {
        // Decommissioned requires status 406 and X-ErrorReason exactly "X-EOL"; a plain 406 is an
        // ordinary service error.
        if (response.code() != 406) {
            return false
        }
        // A missing header gives null, which compares false.
        return response.headers().get("X-ErrorReason") == "X-EOL"
    }

    companion object
}
