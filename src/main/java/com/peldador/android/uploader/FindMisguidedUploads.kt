package com.peldador.android.uploader

/**
 * Returns the uploads of the given performance that can still be cancelled.
 */
internal fun findMisguidedUploads(manager: PerformanceUploadManager2, performanceKey: String): List<Upload> {
    // Drops uploads that can't be cancelled and keeps the repository's order.
    return manager.repository.getUploadsForPerformance(performanceKey)
            .filter { upload ->
                upload.status.isCancellable
            }
}
