/*
 * Implements the messaging client on Google Play services and Firebase Cloud Messaging. Token
 * deletion blocks on a Firebase task through awaitTask, availability maps the Play services result
 * code onto ServiceStatus, and auto-init is handed straight to FirebaseMessaging. Failures whose
 * message matches isBadConnectionReason become the interface's bad-connection forms.
 */
package com.peldador.android.notifications

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.peldador.android.network.core.MagicNetwork

import java.util.concurrent.ExecutionException

internal object MagicNotificationsClientImpl : MagicNotificationsClient {

    /**
     * Waits for task to finish and discards its result. An interrupt does not end the wait. An
     * ExecutionException whose message carries a bad-connection reason is rethrown wrapped in
     * NotificationsException, and any other one propagates unchanged.
     */
    @Throws(ExecutionException::class, MagicNotificationsClient.NotificationsException::class)
    private fun <T> awaitTask(task: Task<T>) {
        var interrupted = false
        try {
            while (true) {
                try {
                    Tasks.await(task)
                    return
                } catch (e: InterruptedException) {
                    // Keep waiting; the interrupt is restored once the wait is over
                    interrupted = true
                } catch (e: ExecutionException) {
                    if (isBadConnectionReason(e)) {
                        throw MagicNotificationsClient.NotificationsException(e)
                    }
                    throw e
                }
            }
        } finally {
            // Sets the thread's interrupt flag again after the wait, whether it ended in success
            // or an exception, so callers can still see that an interrupt arrived.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    @Throws(ExecutionException::class, MagicNotificationsClient.NotificationsException::class)
    override fun deleteInstanceId() {
        val task = FirebaseMessaging.getInstance().deleteToken()
        awaitTask(task)
    }

    override fun getServiceAvailability(): MagicNotificationsClient.ServiceStatus {
        return try {
            val code = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(MagicNetwork.getContext().applicationContext)
            // Any result code other than the five listed ones is kept in Unknown, so callers still
            // get the raw value.
            when (code) {
                ConnectionResult.SUCCESS -> MagicNotificationsClient.ServiceStatus.Available
                ConnectionResult.SERVICE_MISSING -> MagicNotificationsClient.ServiceStatus.Missing
                ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED -> MagicNotificationsClient.ServiceStatus.VersionUpdateRequired
                ConnectionResult.SERVICE_DISABLED -> MagicNotificationsClient.ServiceStatus.Disabled
                ConnectionResult.SERVICE_INVALID -> MagicNotificationsClient.ServiceStatus.Invalid
                else -> MagicNotificationsClient.ServiceStatus.Unknown(code)
            }
        } catch (e: ExecutionException) {
            if (isBadConnectionReason(e)) {
                return MagicNotificationsClient.ServiceStatus.BadConnection
            }
            throw e
        }
    }

    override fun setAutoInitEnabled(enabled: Boolean) {
        FirebaseMessaging.getInstance().setAutoInitEnabled(enabled)
    }
}
