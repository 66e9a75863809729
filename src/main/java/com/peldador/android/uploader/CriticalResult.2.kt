package com.peldador.android.uploader

/**
 * Result of a status check for a batch of uploads.
 *
 * @param updatedUploads [Upload]s that were updated after the status check
 *
 * @param completelyRenderedPerformanceKeys Set<String> - performance keys
 * of performances where all uploads are in a final state.
 */
internal data class CriticalResult(
    val updatedUploads: List<Upload>,
    val completelyRenderedPerformanceKeys : Set<String>
)
