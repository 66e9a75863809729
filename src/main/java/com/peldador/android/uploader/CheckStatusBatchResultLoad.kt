package com.peldador.android.uploader

internal class CheckStatusBatchResultLoad(
    private val renderedKeys: Set<String>,
    private val manager: PerformanceUploadManager2
) {

    fun run(): CriticalResult {

        // collect all uploads for given performances
        val allUploads : List<Upload> = renderedKeys.flatMap {
            manager.repository.getUploadsForPerformance(it)
        }

        // Only RENDERING uploads are marked rendered; uploads of other statuses, or with a null
        // markRendered result, are left out.
        val updatedUploads = allUploads.mapNotNull { u ->
            when (u.status) {
                Upload.Status.RENDERING -> manager.repository.markUploadDone(u.uploadId)
                else -> null
            }
        }

        // if all uploads for a given performance are final, then
        // we know we are done checking uploads for this performance
        // and we can communicate that
        val completelyRenderedPerformanceKeys = renderedKeys.filter {
            // Queried again after marking. A performance with no uploads counts as complete.
            manager.repository.getUploadsForPerformance(it).all { u ->
                u.status.isFinal
            }
        }.toSet()

        return CriticalResult(updatedUploads, completelyRenderedPerformanceKeys)
    }

    /**
     * Result of a status check for a batch of uploads.
     *
     * @param updatedUploads [Upload]s that were updated after the status check
     *
     * @param completelyRenderedPerformanceKeys Set<String> - performance keys
     * of performances where all uploads are in a final state.
     */
    data class CriticalResult(
        val updatedUploads: List<Upload>,
        val completelyRenderedPerformanceKeys : Set<String>
    )

}
