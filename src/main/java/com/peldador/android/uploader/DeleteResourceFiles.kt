package com.peldador.android.uploader

/** Deletes the files owned by [resources]. */
internal suspend fun PerformanceUploadManager2.deleteResourceFiles(
    job: Upload.Job,
    resources: List<Upload.Resource>
) {
    // Each resource's file is deleted in list order. An empty list deletes nothing.
    resources.forEach { deleteOwnedResourceFile(job, it.fileRef) }
}
