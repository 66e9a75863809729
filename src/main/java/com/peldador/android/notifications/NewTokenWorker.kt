/*
 * Runs the job queued by enqueueTokenWork. It reads the token from its input data, passes it to
 * MagicAdjust.setPushToken, then sends it to the server on the SNP dispatcher. The server's
 * registration outcome decides whether WorkManager marks the job done, schedules a retry or drops
 * it.
 */
package com.peldador.android.notifications

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.peldador.android.ads.attribution.MagicAdjust
import com.peldador.android.logging.Log
import com.peldador.android.network.core.SNP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val tokenString = inputData.getString(TOKEN)
        // A missing token is a permanent failure, since a retry would see the same input data.
        if (tokenString == null) {
            val exception = IllegalArgumentException("Started without token")
            log.errorWithThrowable("Started without token", exception)
            return Result.failure()
        }

        log.info("Registering device for push notifications or registration ID refreshed")
        MagicAdjust.setPushToken(tokenString)

        val result = withContext(Dispatchers.SNP) {
            MagicNotifications.getInstance().sendTokenToServer(tokenString)
        }

        // A temporary error returns retry, which reschedules with the exponential backoff set at
        // enqueue: about 30 s, then 60 s, then 120 s. Success and permanent errors end the job.
        return when (result) {
            MagicNotifications.ServerRegistrationResult.SUCCESS -> Result.success()
            MagicNotifications.ServerRegistrationResult.ERROR_TEMPORARY -> Result.retry()
            MagicNotifications.ServerRegistrationResult.ERROR_PERMANENT -> Result.failure()
        }.also {
            log.info("Attempt finished with $it")
        }
    }

    companion object {
        private val log = Log.createLog("NewTokenWorker")
    }
}
