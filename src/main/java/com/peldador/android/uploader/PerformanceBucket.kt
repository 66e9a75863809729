package com.peldador.android.uploader

import com.peldador.android.network.models.PerformanceV2

/**
 * Container for a [PerformanceV2] and the associated [Upload.Id]s
 *
 * This couples [Upload]s to [PerformanceV2]s in case the same [PerformanceV2] has multiple
 * [Upload]s.
 */
internal class PerformanceBucket(val performance: PerformanceV2) {
    /**
     * The status of this [PerformanceBucket]
     */
    var status: Upload.Status = Upload.Status.UNKNOWN
        /**
         * Stays UNKNOWN until updateStatus runs, and only updateStatus assigns it.
         */
        private set

    /**
     * The [Upload.Id]s associated with [performance]
     */
    private val uploadIds: MutableList<Upload.Id> = ArrayList()

    fun resolveUploads(requireUpload: (Upload.Id) -> Upload): List<Upload> {
        val uploads = ArrayList<Upload>(uploadIds.size)
        uploadIds.forEach {
            uploads.add(requireUpload(it))
        }
        return uploads
    }

    /**
     * Recomputes [status] by combining the statuses of all uploads in this bucket.
     */
    @Deprecated("See the MISGUIDED API WARNING section in PerformanceUploadManager2.kt")
    fun updateStatus(requireUpload: (Upload.Id) -> Upload) {
        // reduce throws on an empty list, so addUploadId must run at least once first. A failed
        // check leaves status unchanged, because it is assigned only after every upload is read.
        status = uploadIds.map {
            val upload = requireUpload(it)
            check(upload.performanceKey == performance.performanceKey) {
                "Mismatched performanceKey, bucket: ${performance.performanceKey}, upload: ${upload.performanceKey}"
            }
            upload.status
        }.reduce(::combineUploadStatuses)
    }

    fun addUploadId(uploadId: Upload.Id) {
        // Duplicates are not filtered. A repeated id is resolved and combined twice.
        uploadIds.add(uploadId)
    }
}
