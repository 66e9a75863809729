/*
 * Turns progress from either the legacy status enum or the current Upload model into immutable
 * snapshots, posted under the UploadRadio.UPDATES notification. Both public entry points lead into
 * broadcastUpdate, which logs the call and then queues a runnable that builds the snapshot.
 * Listeners subclass Observer, whose update casts the payload back to a snapshot before calling
 * onUpdate. toModern maps each legacy status to the current status of the same name.
 */
package com.peldador.android.uploader

import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.IntRange
import com.peldador.android.logging.Log
import com.peldador.android.utils.NotificationCenter
import java.util.Observable

/**
 * Broadcasts upload progress updates through [NotificationCenter],
 * delivered on the main thread via the Android [Handler]/[Looper] mechanism.
 */
class UploadRadio {
    companion object {
        private val log = Log.createLog("UploadRadio")
    }

    abstract class Observer : java.util.Observer {

        final override fun update(o: Observable?, arg: Any?) {
            // A payload that is not an Upload throws ClassCastException here, and because update
            // is final, subclasses only ever receive typed snapshots.
            val upload = arg as Upload
            onUpdate(upload)
        }

        abstract fun onUpdate(upload: UploadRadio.Upload)
    }

    /**
     * Equality and hashing cover all four fields, so two broadcasts with the same key, track,
     * progress and status compare equal.
     */
    class Upload(
        private val performanceKey: String,
        private val trackKey: String?,
        @IntRange(from = 0, to = 100) private val progress: Int,
        private val status: com.peldador.android.uploader.Upload.Status
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Upload) return false

            if (performanceKey != other.performanceKey) return false
            if (trackKey != other.trackKey) return false
            if (progress != other.progress) return false
            return status == other.status
        }

        override fun hashCode(): Int {
            var result = performanceKey.hashCode()
            // A null trackKey adds 0 to the hash, which stays consistent with equals treating two
            // null trackKeys as equal.
            result = 31 * result + (trackKey?.hashCode() ?: 0)
            result = 31 * result + progress
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "Upload(performanceKey=$performanceKey, trackKey=$trackKey, progress=$progress, status=$status)"
        }
    }

    /**
     * Handler of the main thread message loop, used to deliver updates.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val notificationCenter = NotificationCenter.getInstance()

    @AnyThread
    private fun broadcastUpdate(
        performanceKey: String,
        trackKey: String?,
        @IntRange(from = 0, to = 100) progress: Int,
        status: com.peldador.android.uploader.Upload.Status) {

        log.debug("broadcast(performanceKey=$performanceKey, progress=$progress, status=$status)")

        // this needs to go into main thread
        handler.post {
            val upload = Upload(
                performanceKey = performanceKey,
                trackKey = trackKey,
                progress = progress, status = status
            )

            notificationCenter.postNotification("UploadRadio.UPDATES", upload)
        }
    }

    @AnyThread
    @JvmName("broadcast")
    fun broadcast(performanceKey: String, @IntRange(from = 0, to = 100) progress: Int, status: UploadStatus) {
        // Legacy callers carry no track key, so their snapshots have a null trackKey.
        val modernStatus = status.toModern()
        broadcastUpdate(performanceKey = performanceKey, trackKey = null, progress = progress, status = modernStatus)
    }

    @AnyThread
    fun broadcastUpload(upload: com.peldador.android.uploader.Upload) {
        // The fields are read out at call time, so later changes to upload do not alter an update
        // that is already queued.
        broadcastUpdate(performanceKey = upload.performanceKey, trackKey = upload.trackKey, progress = upload.progressPercent, status = upload.status)
    }
}

/** The status of the current uploader for a status of the legacy one. */
internal fun UploadStatus.toModern(): com.peldador.android.uploader.Upload.Status = when (this) {
    // The when has no else branch, so it must cover every legacy status, and a new legacy value
    // fails to compile until it is mapped here.
    UploadStatus.UPLOADING -> com.peldador.android.uploader.Upload.Status.UPLOADING
    UploadStatus.RENDERING -> com.peldador.android.uploader.Upload.Status.RENDERING
    UploadStatus.DONE -> com.peldador.android.uploader.Upload.Status.DONE
    UploadStatus.ERROR_INVALID_MEDIA -> com.peldador.android.uploader.Upload.Status.ERROR_INVALID_MEDIA
    UploadStatus.UNKNOWN -> com.peldador.android.uploader.Upload.Status.UNKNOWN
    UploadStatus.PENDING -> com.peldador.android.uploader.Upload.Status.PENDING
}
