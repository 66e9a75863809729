/*
 * Carries the upload and its canceled jobs out of the critical block.
 */
package com.peldador.android.uploader

data class CriticalResult(
    val upload: Upload,
    val canceledJobs: List<Upload.Job>
)
