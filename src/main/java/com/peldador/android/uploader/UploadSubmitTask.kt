/*
 * Converts an upload request into a stored upload record and schedules its work. run builds the
 * record first, then adds it to the repository on the main dispatcher, has the manager save it,
 * registers its id in preferences and enqueues the work last. Fields shared by the whole upload
 * come from the first request job. Each resource file is referenced relative to the first storage
 * root that contains it.
 */
package com.peldador.android.uploader

import android.content.Context
import com.peldador.android.audio.AudioDefs
import com.peldador.android.network.core.MagicNetwork
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Submits a new upload.
 * 1. Saves the upload to the repository
 * 2. Schedules the dispatch of the work
 */
internal class UploadSubmitTask (
    private val request: UploadRequest,
    private val manager: PerformanceUploadManager2
) {
    suspend fun run () {
        val upload = request.toUpload()
        // NonCancellable lets the repository add finish even if the calling coroutine is cancelled
        // during it.
        withContext (Dispatchers.Main + NonCancellable) {
            manager.repository.add(upload)
        }

        manager.saveUploadFor (upload)
        manager.preferences.registerUpload (upload.uploadId)

        // Enqueuing comes last, so the work is scheduled only after the upload is stored and its
        // id registered.
        manager.enqueueUploadWork()
    }
}

/**
 * The [Upload] of this request: one PENDING job for each resource whose file exists, as
 * [UploadRequest.createUploadJobs] picks them, each file referred to under the app's storage root
 * that holds it.
 */
internal fun UploadRequest.toUpload(): Upload {
    val context = MagicNetwork.getContext()
    val requestJobs = createUploadJobs()
    // An empty job list makes first() throw NoSuchElementException, before anything is stored.
    val first = requestJobs.first()
    val uploadId = Upload.Id(first.performanceKey, first.trackKey)
    // createdAt is whole seconds, for example 1500 ms since the epoch gives 1.
    return Upload(
        performanceKey = first.performanceKey,
        trackKey = first.trackKey,
        status = Upload.Status.PENDING,
        createdAt = System.currentTimeMillis() / 1000,
        jobs = requestJobs.mapIndexed { number, job ->
            val info = job.resourceInfo.mPerformanceResourceInfo
            val file = File(job.resourceInfo.mResourceFilename)
            // A slice size of 0 or less becomes null, so 0 gives null and 512 stays 512. fileRefOf
            // throws NoSuchElementException if no root contains the file.
            val resource = Upload.Resource(info.mResourceId, fileRefOf(context, file), file.length(),
                job.resourceInfo.mSliceSize.takeIf { it > 0 }, sortedSetOf(), info)
            // The job number is its index in the request's job list, so ids run 0, 1, 2 within one
            // upload.
            Upload.Job(Upload.Job.Id(uploadId, number), Upload.Job.Status.PENDING, info.mHostname, info.mPOP, 0,
                listOf(resource))
        },
        performance = first.performance,
        arrangementKey = first.arrangementKey,
        arrangementVersion = first.performance.getArrangementVersion(),
        onboarding = first.isOnboarding,
        join = first.isJoin,
        audioEffectVIPOnly = first.audioEffectVIPOnly,
        audioEffectName = first.audioEffectName,
        videoEffectVIPOnly = first.videoEffectVIPOnly,
        videoStyleId = first.videoStyleId,
        colorFilterId = first.colorFilterId,
        intensityId = first.intensityId,
        airbrushOn = first.isAirbrushOn,
        audioUploadStartAnalyticsFired = false,
        audioUploadCompleteAnalyticsFired = false,
        boosted = first.boosted,
        addVideoUsed = first.isAddVideoUsed,
        avTemplateId = first.avTemplateId,
        trackAVTemplateId = null,
        segmentIds = emptyList(),
        headphonesType = when {
            // No headphones is checked first, so the mic flag matters only when headphones were
            // used.
            !first.usedHeadphone -> AudioDefs.HeadphonesType.NONE
            first.headphonesHadMic -> AudioDefs.HeadphonesType.HEADPHONES_WITH_MIC
            else -> AudioDefs.HeadphonesType.HEADPHONES
        }
    )
}

/** A reference to [file] under the first storage root that holds it. */
private fun fileRefOf(context: Context, file: File): FileRef =
    FileRef.allArchetypes.flatMap { it.roots(context) }.firstNotNullOf { root ->
        root.resolveDirectory(context)?.takeIf { file.startsWith(it) }?.let { root.createRef(file.toRelativeString(it)) }
    }
