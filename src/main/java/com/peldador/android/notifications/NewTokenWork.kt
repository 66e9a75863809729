/*
 * Schedules a one-off background job that passes a token string to NewTokenWorker in its input
 * data. The job waits for a connected network and retries with exponential backoff starting at 30
 * seconds. Because the job has a unique name, only the newest pending token job is kept.
 */
package com.peldador.android.notifications

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.peldador.android.logging.Log
import java.util.concurrent.TimeUnit

@WorkerThread
fun enqueueToken(context: Context, tokenString: String) {
    enqueueTokenWork(context, tokenString)
}

@VisibleForTesting
@WorkerThread
internal fun enqueueTokenWork(context: Context, tokenString: String): OneTimeWorkRequest {
    Log.d(TAG, "Enqueueing new token work")

    val request = OneTimeWorkRequest.Builder(NewTokenWorker::class.java)
        .addTag(WORK_TAG)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
        .setInputData(Data.Builder().putString(TOKEN, tokenString).build())
        .build()

    // REPLACE cancels any pending job under the same unique name, so an older token is not sent
    // after a newer one. get() blocks until the enqueue completes, which is why callers must be on
    // a worker thread.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(TAG_UNIQUE, ExistingWorkPolicy.REPLACE, request)
        .getResult()
        .get()

    return request
}

private const val TAG = "NewTokenWork"
private const val WORK_TAG = "peldador-work://magic-notifications"
/**
 * The unique name is derived from the shared tag, so all token jobs collide on it.
 */
private const val TAG_UNIQUE = "$WORK_TAG/new-token"
/**
 * This key must match the one NewTokenWorker reads.
 */
internal const val TOKEN = "token"
