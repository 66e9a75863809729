/*
 * Drives upload jobs to completion and records their progress in the repository. The success
 * handlers check, inside critical, that the job still exists and is UPLOADING, then record chunks,
 * analytics and status changes. Persisting the upload and deleting files happen only after that
 * block returns a non-null result. Canceled jobs are ignored with a log; jobs in any other state
 * are logged with an IllegalStateException. Preparation and rendering helpers read uploads by job,
 * tag or id, and mark rendering done only for an upload in RENDERING status.
 */
package com.peldador.android.uploader

import com.peldador.android.base.util.concurrent.critical
import com.peldador.android.uploader.Upload.Chunk
import com.peldador.android.uploader.Upload.Job
import com.peldador.android.uploader.Upload.Job.Pair
import com.peldador.android.uploader.Upload.Job.Status.CANCELED
import com.peldador.android.uploader.Upload.Job.Status.DONE
import com.peldador.android.uploader.Upload.Job.Status.UPLOADING
import java.util.SortedSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

open class PerformanceUploadManager2{
    /**
     * Finishes a whole job. A video job reports an arrangement attempt, while an audio job reports
     * success and performance only when audioUploadCompleteAnalyticsFired is false.
     */
    suspend fun handleSuccessfulWork(id: Job.Id) {
        val jobRef = "handleSuccessfulWork($id)"
        log.b(jobRef)
        // The block yields the result of updateJobStatus, whose upload and job are used after it.
        // Any early null return makes the method exit without saving the upload or deleting files.
        val updated = critical {
            val (upload, job) = repository.findJobPair(id) ?: return@critical null
            if (job.status == CANCELED) {
                log.r("$jobRef: Job was canceled, ignoring")
                return@critical null
            }
            if (job.status != UPLOADING) {
                val msg = "$jobRef: Job in unexpected state: $id"
                log.h(msg, IllegalStateException(msg))
                return@critical null
            }
            if (job.hasVideo) {
                reportArrangementAttempt(upload)
            } else if (job.hasAudio && !upload.audioUploadCompleteAnalyticsFired) {
                reportSuccess(upload)
                logPerformance(upload, analyticsUploadService)
                repository.markAudioUploadComplete(upload.uploadId)
            }

            // A video is uploaded as a single chunk covering the whole file
            if (job.hasVideo) {
                // The size is taken from the first resource, so a 5000-byte file is recorded as
                // Chunk(0, 5000).
                repository.markChunksUploaded(job.jobId, sortedSetOf(Chunk(0, job.resources.first().fileSizeBytes)))
            }

            // mark the job as done
            repository.updateJobStatus(job.jobId, DONE)
        } ?: return
        // These run after the critical block has returned and work on the records returned by
        // updateJobStatus.
        saveUploadFor(updated.upload)
        deleteOwnedResourceFilesFor(updated.job)
    }

    /**
     * Records a partial result. Only the given chunks are marked, and the job's status is left
     * unchanged. The upload is read again after marking, so the saved copy includes those chunks.
     */
    suspend fun handleSuccessfulWorkChunk(id: Job.Id, successfulChunks: SortedSet<Chunk>) {
        val jobRef = "handleSuccessfulWorkChunk($id, $successfulChunks)"
        log.b(jobRef)
        val upload = critical {
            val (_, job) = repository.findJobPair(id) ?: return@critical null
            if (job.status == CANCELED) {
                log.r("$jobRef: Job was canceled, ignoring")
                return@critical null
            }
            if (job.status != UPLOADING) {
                val msg = "$jobRef: Job in unexpected state: ${job.status}"
                log.h(msg, IllegalStateException(msg))
                return@critical null
            }
            repository.markChunksUploaded(job.jobId, successfulChunks)
            repository.findPairForJob(job.jobId).upload
        }
        // Null means the job was missing, canceled or in an unexpected state, and nothing is
        // saved.
        if (upload != null)
            saveUploadFor(upload)
    }

    /**
     * Returns null when no job is workable. If the audio start event is fired here, the job is
     * returned unchanged alongside the reloaded upload.
     */
    private fun prepareForUploadResult(): Pair? {
        // Get the next workable Job (Upload & Job combo)
        val (upload, job) = firstWorkableJobOf()
                ?: return null

        // Without audio, or with the start event already fired, nothing more to prepare.
        if (!job.hasAudio || upload.audioUploadStartAnalyticsFired) return Pair(upload, job)

        // Fire the audio upload start analytics event
        reportAttempt(upload)
        // Re-load the upload after firing the analytics event
        val updatedUpload = repository.getUpload(job.jobId.uploadId)
        return Pair(updatedUpload, job)
    }

    /* Return true if any uploads were reanimated, false otherwise */
    private suspend fun reanimateUploads(): Boolean {
        // Every stored upload counts as reanimated, so the result is true whenever the repository
        // holds at least one upload.
        val reanimatedUploads = critical { repository.getAllUploads() }

        saveUploadsFor(reanimatedUploads)

        return reanimatedUploads.isNotEmpty()
    }

    private fun save(allUploads: Collection<Upload>) {
        // Passes each upload to radio.e in iteration order; an empty collection does nothing.
        allUploads.forEach { radio.e(it) }
    }

    suspend fun setMisguidedRenderingPerformanceDone(tag: String) {
        // Look the uploads up on the main thread, without being cancelled
        val uploads = withContext(Dispatchers.Main + NonCancellable) {
            repository.findUploadsByTag(tag)
        }
        // Each upload found for the tag is handled in turn after the lookup returns; no match
        // means no calls.
        uploads.forEach {
            setRenderingUploadDone2(it.uploadId)
        }
    }

    /**
     * jobRef only labels the log lines. Returns whatever setRenderingDone returns, or null with a
     * log when the upload is missing or not in RENDERING status.
     */
    private fun setRenderingUploadDoneUpload(uploadId: Upload.Id, jobRef: String): Upload? {
        val upload1 = repository.findUpload(uploadId)
        if (upload1 == null) {
            log.r("$jobRef: No such upload")
            return null
        }
        if (upload1.status != Upload.Status.RENDERING) {
            log.r("$jobRef: Upload is in status ${upload1.status}")
            return null
        }
        return repository.setRenderingDone(uploadId)
    }
}
