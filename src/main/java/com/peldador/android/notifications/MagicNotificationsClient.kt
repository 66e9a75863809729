package com.peldador.android.notifications

import com.peldador.android.base.util.PlatformImplementationHolder

import java.util.concurrent.ExecutionException

/**
 * Callers get the platform implementation through the companion holder below.
 */
interface MagicNotificationsClient {

    /**
     * Deletes the messaging instance token.
     *
     * Blocks until the deletion completes, so it must be called on a background thread.
     */
    @Throws(ExecutionException::class, NotificationsException::class)
    fun deleteInstanceId()

    /**
     * Gets the status of GMS.
     */
    fun getServiceAvailability(): ServiceStatus

    /**
     * Enables or disables the automatic initialization of messaging.
     *
     * @param enabled enabled or disabled the auto init of the app
     */
    fun setAutoInitEnabled(enabled: Boolean)

    /**
     * Returns true if the message of [cause] contains one of the [BadConnectionReasons], false otherwise
     */
    fun isBadConnectionReason(cause: Throwable) = cause.message?.let {
        // These are case-sensitive substring checks; passing false just repeats the default. A
        // null message never counts as a bad connection.
        it.contains(BadConnectionReasons.SERVICE_NOT_AVAILABLE.value) ||
        it.contains(BadConnectionReasons.FIS_AUTH_ERROR.value) ||
        it.contains(BadConnectionReasons.INTERNAL_SERVER_ERROR.value, false)

    } ?: false

    /**
     * Error messages that indicate a bad connection
     */
    enum class BadConnectionReasons(val value: String) {
        SERVICE_NOT_AVAILABLE("SERVICE_NOT_AVAILABLE"),
        INTERNAL_SERVER_ERROR("INTERNAL_SERVER_ERROR"),
        FIS_AUTH_ERROR("FIS_AUTH_ERROR"),
    }

    /**
     * The private constructor keeps the set of statuses closed to the subtypes below. The message
     * text is for display only.
     */
    sealed class ServiceStatus private constructor(val message: String) {
        object Available : ServiceStatus("Messaging services are available")
        object Missing : ServiceStatus("Messaging services are missing")
        object VersionUpdateRequired : ServiceStatus("Messaging services require an update")
        object Disabled : ServiceStatus("Messaging services are disabled")
        object Invalid : ServiceStatus("Messaging services returned 'invalid'")
        object BadConnection : ServiceStatus("Messaging services bad connection")
        /**
         * Carries the raw result code. Being a data class, two Unknown values with the same code
         * compare equal.
         */
        data class Unknown(val errorCode: Int) :
            ServiceStatus("Unknown response code: ${errorCode}")
    }

    /**
     * Wraps a failure of the messaging services caused by a bad connection
     */
    class NotificationsException(cause: Throwable?) : Exception(cause)

    /**
     * Holds the platform implementation of [MagicNotificationsClient].
     */
    companion object : PlatformImplementationHolder<MagicNotificationsClient>(
        "MagicNotificationsClient",
    )
}
