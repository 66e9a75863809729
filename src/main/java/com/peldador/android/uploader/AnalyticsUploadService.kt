package com.peldador.android.uploader

/**
 * Reports analytics events for uploads.
 *
 * A CREATE event is reported when an upload or upload job is created. A JOIN event is reported
 * when a client joins an upload or upload job.
 */
interface AnalyticsUploadService {
    /**
     * Sent when an upload is created.
     *
     * @param upload The Upload.
     */
    fun logPerfCreate(upload: Upload)

    /**
     * Sent when an upload job is created.
     *
     * @param uploadJob The upload job.
     */
    fun logPerfCreate(uploadJob: UploadJob)

    /**
     * Sent when a client joins an upload.
     */
    fun logPerfJoin(upload: Upload)

    /**
     * Sent when a client joins an upload job.
     */
    fun logPerfJoin(uploadJob: UploadJob, seedKey: String)
}
