package com.peldador.android.uploader

/**
 * Outcome of handleFailedWork's critical block. A null nextStatus leaves the job status unchanged.
 */
data class CriticalResult(
    val pair: Upload.Job.Pair,
    val uploadDirty: Boolean,
    val nextStatus: Upload.Job.Status?
)
