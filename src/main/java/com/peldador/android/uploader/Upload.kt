package com.peldador.android.uploader

import androidx.annotation.IntRange
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.audio.AudioDefs
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.api.PerformancesAPI
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.network.models.PerformanceV2
import java.util.SortedSet

/**
 * Upload is a unit of uploading data to server which consists of one or more [Job]s.
 */
@JsonAutoDetect(
    creatorVisibility = JsonAutoDetect.Visibility.NONE,
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE
)
/**
 * Auto-detection is turned off, so only getters marked with JsonProperty are written. Derived
 * values such as uploadId, resources and progressPercent are not stored. Reading goes through the
 * JsonCreator in the companion, and unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Upload @Throws(Upload.ValidationException::class) constructor(
    @get:JsonProperty(value = "performanceKey")         val performanceKey: String,
    @get:JsonProperty(value = "trackKey")               val trackKey: String,
    @get:JsonProperty(value = "status")                 val status: Status,
    @get:JsonProperty(value = "createdAt")              val createdAt: Long,
    @get:JsonProperty(value = "jobs")                   val jobs: List<Job>,
    @get:JsonProperty(value = "performance")            val performance: PerformanceV2,
    @get:JsonProperty(value = "arrangementKey")         val arrangementKey: String,
    @get:JsonProperty(value = "arrangementVersion")     val arrangementVersion: Int,
    @get:JsonProperty(value = "onboarding")             val onboarding: Boolean,
    @get:JsonProperty(value = "join")                   val join: Boolean,
    @get:JsonProperty(value = "audioEffectVIPOnly")     val audioEffectVIPOnly: Boolean,
    @get:JsonProperty(value = "audioEffectName")        val audioEffectName: String?,
    @get:JsonProperty(value = "videoEffectVIPOnly")     val videoEffectVIPOnly: Boolean,
    @get:JsonProperty(value = "videoStyleId")           val videoStyleId: String?,
    @get:JsonProperty(value = "colorFilterId")          val colorFilterId: String?,
    @get:JsonProperty(value = "intensityId")            val intensityId: String?,
    @get:JsonProperty(value = "airbrushOn")             val airbrushOn: Boolean,
    @get:JsonProperty(value = "audioUploadStartAnalyticsFired")
    val audioUploadStartAnalyticsFired: Boolean,     // True if analytics event was sent
    @get:JsonProperty(value = "audioUploadCompleteAnalyticsFired")
    val audioUploadCompleteAnalyticsFired: Boolean,     // True if analytics event was sent
    @get:JsonProperty(value = "boosted")                val boosted: Boolean,
    @get:JsonProperty(value = "addVideoUsed")           val addVideoUsed: Boolean,

    @get:JsonProperty(value = "avTemplateId")           val avTemplateId: String?,

    @get:JsonProperty(value = "trackAVTemplateId")      val trackAVTemplateId: String?,

    @get:JsonProperty(value = "segmentIds")             val segmentIds: List<Long>,
    val headphonesType: AudioDefs.HeadphonesType?
) {
    /**
     * Thrown if an integrity problem is found in an upload.
     */
    class ValidationException(message: String) : IllegalArgumentException(message)

    /**
     * Identifies an upload by its performance and track keys.
     */
    @JsonAutoDetect(
        creatorVisibility = JsonAutoDetect.Visibility.NONE,
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Id(
        @get:JsonProperty(value = "performanceKey")
        val performanceKey: String,
        @get:JsonProperty(value = "trackKey")
        val trackKey: String) {

        companion object {
            @JsonCreator @JvmStatic fun deserialize(@JsonProperty(value = "performanceKey")
                                                    performanceKey: String,
                                                    @JsonProperty(value = "trackKey")
                                                    trackKey: String)
            = Id(performanceKey, trackKey)
        }

        /**
         * For example "perfKey/trackKey". Job.Id appends the job number to this.
         */
        override fun toString() = "$performanceKey/$trackKey"
    }

    // This is derived from the constructor keys, so it is not part of data-class equality or
    // copy().
    val uploadId = Id(performanceKey, trackKey)

    // headphonesType has no JsonProperty and is never written directly. It is stored through this
    // string and rebuilt with HeadphonesType.fromValue in deserialize.
    @get:JsonProperty(value = "headphonesTypeAnalyticsString")
    val headphonesTypeAnalyticsString: String? = headphonesType?.value

    /**
     * Returns the parent performance key if there is one, otherwise [performanceKey].
     */
    val effectivePerformanceKey: String
        get() = performance.parentPerformanceKey ?: performanceKey

    /**
     * Indicates whether this upload is for a battle ensemble performance
     */
    val isBattleEnsemble: Boolean
        get() = PerformancesAPI.EnsembleType.BATTLE.toString() == performance.ensembleType


    /**
     * Shortcut for job resources
     */
    val resources = jobs.flatMap(Job::resources).toUnmodifiableList()

    /**
     * Total size of all files in bytes, or 0 if unknown
     */
    val totalFileSize = jobs.sumOf { it.totalFileSize }
    /**
     * Total number of bytes that are uploaded so far
     */
    val uploadedBytes = jobs.sumOf { it.uploadedBytes }
    /**
     * Overall progress byte-weighted across all jobs, percent.
     * 100 if status is DONE or RENDERING, 0 if totalFileSize unknown
     */
    @IntRange(from = 0, to = 100)
    val progressPercent = if (status == Status.DONE || status == Status.RENDERING) 100 else
        if (totalFileSize == 0L)
            // Resources must have a positive size and every job needs at least one resource. The
            // sum is therefore zero only for an empty jobs list, which init then rejects.
            0
        else
            (uploadedBytes*100L / totalFileSize).toInt()

    // ONBOARDING when onboarding is set, otherwise OTHER.
    val userPath get() =
        Analytics.UserPath.OTHER.takeIf { !onboarding } ?: Analytics.UserPath.ONBOARDING

    /**
     * Find and return the job by id if one exists.
     * @param jobId job id to [Job.jobId] to search
     */
    fun findJob(jobId: Job.Id): Job? = jobs.find { it.jobId == jobId }

    // This block must stay below the resources, totalFileSize and progressPercent declarations.
    // Above them, those properties would still be unset when validation reads resources. The
    // derived values are therefore computed before the jobs list is known to be non-empty.
    init {
        run {
            // Basic integrity validation:

            // Jobs not empty?
            if (jobs.isEmpty()) {
                val errMsg = "No jobs"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // All jobs referencing same upload?
            val jobIds = jobs.map { it.jobId }  // Job ids
            // jobs is non-empty at this point, so the set has at least one element. More than one
            // means the jobs belong to different uploads.
            val uploadIds = jobIds.map { it.uploadId }.toSet()
            if (uploadIds.size != 1) {
                val errMsg = "Inconsistent job ids pointing to various uploads in $jobIds"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Do upload ids in jobs point to upload...? (can't check if outside it is equal)
            if (uploadIds.first() == Upload.missingId) {
                val errMsg = "Unresolved Upload.Id in ${uploadIds.first()}"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Job ids unique?
            if (jobIds.size != jobIds.toSet().size) {
                val errMsg = "Duplicate job ids in $jobIds"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Current upload status valid?
            if (status.isPendingOrUploading &&
                jobs.all { !it.status.isPendingOrUploading }) {
                val errMsg = "Workable Upload with no workable jobs"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Resource ids unique?
            val resourceIds = resources.map(Resource::resourceId)
            // Uniqueness holds across all jobs of the upload, not only within each job.
            if (resourceIds.size != resourceIds.toSet().size) {
                val errMsg = "Duplicate resource ids in $resourceIds"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Resource file refs unique?
            val fileRefs = resources.map(Resource::fileRef)
            if (fileRefs.size != fileRefs.toSet().size) {
                val errMsg = "Duplicate resource file references in $fileRefs"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // Integrity of job and resources validated in their own constructors
        }

    }


    /**
     * All possible statuses of an upload
     */
    enum class Status {
        /**
         * UNKNOWN is neither final nor workable, but it is cancellable.
         */
        UNKNOWN,
        PENDING, PENDING_RETRY, UPLOADING,
        RENDERING,
        DONE, CANCELED, ERROR_FILE_NOT_FOUND, ERROR_INVALID_MEDIA;


        /**
         * Returns true if uploading could be started or resumed
         */
        val isPendingOrUploading get() = this == PENDING || this == UPLOADING

        /**
         * Returns true if uploading could be stopped
         */
        val isCancellable get() = !isFinal && this != RENDERING

        /**
         * True if this status is the final status and upload will never change it ever
         */
        val isFinal get() = when(this) {
            // RENDERING is not final, and neither is UNKNOWN. isCancellable is true for UNKNOWN,
            // PENDING, PENDING_RETRY and UPLOADING.
            DONE, CANCELED, ERROR_FILE_NOT_FOUND, ERROR_INVALID_MEDIA -> true
            else -> false
        }

    }

    /**
     * Describes a single upload job.
     */
    @JsonAutoDetect(
        creatorVisibility = JsonAutoDetect.Visibility.NONE,
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Job(
        @get:JsonProperty(value = "jobId")  val jobId: Id,
        @get:JsonProperty(value = "status") val status: Status,
        @get:JsonProperty(value = "hostname") val hostname: String,
        @get:JsonProperty(value = "pop") val pop: String,
        @get:JsonProperty(value = "consecutiveFailures") val consecutiveFailures : Int,
        @get:JsonProperty(value = "resources") val resources: List<Resource>) {



        /**
         * Operations with job id
         */
        @JsonAutoDetect(
            creatorVisibility = JsonAutoDetect.Visibility.NONE,
            fieldVisibility = JsonAutoDetect.Visibility.NONE,
            getterVisibility = JsonAutoDetect.Visibility.NONE,
            setterVisibility = JsonAutoDetect.Visibility.NONE
        )
        @JsonIgnoreProperties(ignoreUnknown = true)
        data class Id(
            @get:JsonProperty(value = "uploadId")
            val uploadId: Upload.Id,
            @get:JsonProperty(value = "jobNumber")
            val jobNumber: Int) {

            companion object {
                /**
                 * A stored job may have no uploadId. It gets the missingId sentinel here, and
                 * Upload.deserialize replaces it with the enclosing upload's id.
                 */
                @JsonCreator @JvmStatic fun deserialize(@JsonProperty(value = "uploadId")
                                                        uploadId: Upload.Id?,
                                                        @JsonProperty(value = "jobNumber")
                                                        jobNumber: Int)
                = Id(uploadId ?: missingId, jobNumber)
            }

            /**
             * For example "perfKey/trackKey/2".
             */
            override fun toString() = "$uploadId/$jobNumber"
        }

        /**
         * Upload paired with one of its jobs.
         */
        data class Pair(val upload: Upload, val job: Job) {
            /**
             * The check uses identity, not equality. A structurally equal copy of the job fails,
             * so the job must be taken from upload.jobs.
             */
            init {
                // Check consistency
                require(upload.findJob(job.jobId) === job) {
                    "Upload and job doesn't match, job: $job, upload.jobs: ${upload.jobs}"
                }
            }
        }

        /**
         * Only this path wraps resources as unmodifiable. The plain constructor keeps the list it
         * is given.
         */
        companion object {
            @JsonCreator
            @JvmStatic
            fun deserialize(@JsonProperty(value = "jobId") jobId: Id,
                            @JsonProperty(value = "status") status: Status,
                            @JsonProperty(value = "hostname") hostname: String,
                            @JsonProperty(value = "pop") pop: String,
                            @JsonProperty(value = "consecutiveFailures") consecutiveFailures: Int,
                            @JsonProperty(value = "resources") resources: List<Resource>) =
                Job(jobId, status, hostname, pop, consecutiveFailures, resources.toUnmodifiableList())
        }

        /**
         * Contains the job has audio in it
         */
        val hasAudio = resources.any(Resource::isAudio)

        /**
         * Contains the job has video resource
         */
        val hasVideo = resources.any(Resource::isVideo)

        // Number of bytes this upload consists of
        val totalFileSize: Long = resources.sumOf { it.fileSizeBytes }

        // Number of bytes of this job uploaded so far
        val uploadedBytes: Long = if (hasVideo)
            /**
             * A video job always has exactly one resource (checked in init), so last() is that
             * video resource. Progress is the sum of the lengths of its uploaded chunks: chunks
             * (0,100) and (100,250) give 250.
             */
            resources.last().uploadedChunks.sumOf { it.length }
        else
            // Audio only uploads
            if (status == Status.DONE) totalFileSize else 0L


        /**
         * These checks run after hasVideo, totalFileSize and uploadedBytes have been initialized,
         * because initializers run in declaration order. An empty resource list does not reach
         * last() above, since hasVideo is then false, so the size check still reports it.
         */
        init {
            // Validate consistency
            if (resources.size !in 1..3) {
                val errMsg = "Invalid number of resources: ${resources.size}, job: $jobId"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // A video job carries its video alone; audio and metadata may share a job of up to
            // three resources.
            if (hasVideo && resources.size != 1) {
                val errMsg = "Video job with more than one resource, job: $jobId"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

        }

        /**
         * Status of the job
         */
        enum class Status {
            /**
             * Job statuses have no UNKNOWN or RENDERING. Those exist only at the upload level.
             */
            PENDING, PENDING_RETRY, UPLOADING,
            DONE, CANCELED, ERROR_FILE_NOT_FOUND, ERROR_INVALID_MEDIA;

            /**
             * Returns true if the job is finished
             */
            val isFinished get() = when(this) {
                DONE, CANCELED, ERROR_FILE_NOT_FOUND, ERROR_INVALID_MEDIA -> true
                else -> false
            }

            /**
             * Returns true if the status is one of error codes
             */
            val isError get() = when(this) {
                // CANCELED is not an error, but isFailed counts it.
                ERROR_FILE_NOT_FOUND, ERROR_INVALID_MEDIA -> true
                else -> false
            }

            /**
             * Returns true if the status is one of unsuccessful codes
             */
            val isFailed get() = isError || this == CANCELED

            /**
             * Returns true if the status is one of statuses which upload can be started with
             */
            val isPendingOrUploading get() = this == PENDING || this == UPLOADING
        }
    }

    /**
     * Describes a single file resource and its chunks upload progress.
     * Resources consists of metadata, audio and video,
     * every of which having its own chunks.
     */
    @JsonAutoDetect(
        creatorVisibility = JsonAutoDetect.Visibility.NONE,
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Resource(
        @get:JsonProperty(value = "resourceId")             val resourceId: Long,
        @get:JsonProperty(value = "fileRef")                val fileRef: FileRef,
        @get:JsonProperty(value = "fileSizeBytes")          val fileSizeBytes: Long,
        @get:JsonProperty(value = "chunkSizeBytes")         val chunkSizeBytes: Long?,
        @get:JsonProperty(value = "uploadedChunks")         val uploadedChunks: SortedSet<Chunk>,
        @get:JsonProperty(value = "info")                   val info: PerformanceManager.PerformanceResourceInfo) {

        /**
         * Every resource has a positive size, so job and upload totals are positive too.
         */
        init {
            // Validate consistency
            if (fileSizeBytes <= 0) {
                val errMsg = "fileSizeBytes must be positive, found: $fileSizeBytes"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }

            // A null chunk size is allowed; only a given value must be positive.
            if (chunkSizeBytes != null && chunkSizeBytes <= 0) {
                val errMsg = "chunkSizeBytes must be positive, found: $chunkSizeBytes"
                log.error("Offending upload: ${Upload.Companion}")
                log.error(errMsg)
                throw ValidationException(errMsg)
            }
        }

        /**
         * True if this resource is video
         */
        val isVideo = info.mResourceType ==
            PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO

        /**
         * True if this resource is audio
         */
        val isAudio = info.mResourceType ==
            PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO


        /**
         * Contains the resource type is supported by the uploader. Meta is supported as well.
         */
        val isSupported = when (info.mResourceType) {
            // Any other resource type is reported as unsupported.
            PerformanceManager.PerformanceResourceInfo.ResourceType.VIDEO -> true
            PerformanceManager.PerformanceResourceInfo.ResourceType.AUDIO -> true
            PerformanceManager.PerformanceResourceInfo.ResourceType.META  -> true
            else -> false
        }

        companion object {
            @JsonCreator
            @JvmStatic fun deserialize(
                @JsonProperty(value = "resourceId") resourceId: Long,
                @JsonProperty(value = "fileRef")  fileRef: FileRef,
                @JsonProperty(value = "fileSizeBytes") fileSizeBytes: Long,
                @JsonProperty(value = "chunkSizeBytes") chunkSizeBytes: Long?,
                @JsonProperty(value = "uploadedChunks") uploadedChunks: SortedSet<Chunk>,
                @JsonProperty(value = "info") info: PerformanceManager.PerformanceResourceInfo) =
                Resource(resourceId, fileRef, fileSizeBytes, chunkSizeBytes, uploadedChunks.toUnmodifiableSortedSet(), info)
        }
    }

    @JsonAutoDetect(
        creatorVisibility = JsonAutoDetect.Visibility.NONE,
        fieldVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
    )
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Chunk(
        @get:JsonProperty(value = "begin") @IntRange(from = 0)
        val begin: Long,
        @get:JsonProperty(value = "end") @IntRange(from = 0)
        val end: Long) : Comparable<Chunk> {

        /**
         * A chunk with begin equal to end is allowed and has length 0. Chunks are half-open:
         * [begin, end).
         */
        init {
            // Validate consistency:
            if (begin !in 0..end) {
                val errMsg = "Invalid range, begin: $begin, end: $end"
                Upload.log.error("Offending upload: ${Upload.Companion}")
                Upload.log.error(errMsg)
                throw ValidationException(errMsg)
            }
        }

        val length = end - begin

        /**
         * Compares [begin]s and then [end]s.
         */
        override fun compareTo(other: Chunk): Int {
            // This ordering agrees with the data-class equals on (begin, end), so a SortedSet
            // drops only exact duplicates. (0,5) and (0,8) both stay, in that order.
            val common = begin.compareTo(other.begin)
            return if (common == 0) end.compareTo(other.end)
                   else common
        }

        /**
         * Returns true if this chunk overlaps [other]
         */
        fun overlaps(other: Chunk): Boolean =
            begin < other.end && end > other.begin

        /**
         * Returns HTTP "Range" header of this chunk for [totalSize]
         */
        fun toRangeHeader(totalSize: Long) = "$begin-${end - 1L}/$totalSize"


        companion object {
            private val log = Log.createLog("Upload.Chunk")

            // Matches e.g. "2-7/2612" and "2-7/*"
            private val rangeRegex =
                Regex("""\s*([0-9]+)\s*-\s*([0-9]+)\s*/\s*([0-9]+|\*)\s*""")

            @JsonCreator @JvmStatic
            fun deserialize(@JsonProperty("begin") begin: Long,
                            @JsonProperty("end") end: Long) = Chunk(begin, end)

            /**
             * Parse a string describing a single piece of upload in the following format:
             * "<begin>-<last>/(<file_size>|*)" where the following rules are satisfied:
             * * ranges are measured in bytes
             * * <file_size> could contain * character if uploaded file has not been finished yet
             *
             * Returns null if regex not match or contains errors,
             * so it is recommended to manually verify the range is correct,
             * because there is no guarantees the server returns us something correct.
             */
            fun parse(rangeExpr: String): Upload.Chunk? {
                try {
                    val m = rangeRegex.matchEntire(rangeExpr) ?: throw IllegalArgumentException(
                        "Regex doesn't match on '$rangeExpr'")

                    val beginUncertain = m.groupValues[1]
                    val endUncertain = m.groupValues[2]

                    // The regex admits only digits here, so toLongOrNull returns null only when
                    // the number is too large for a Long.
                    val begin = beginUncertain.toLongOrNull() ?. takeIf { it >= 0 }
                            ?: throw IllegalArgumentException("Invalid begin: '$beginUncertain'")
                    val lastByteIdx = endUncertain.toLongOrNull() ?. takeIf { it >= 0 }
                            ?: throw IllegalArgumentException("Invalid end: '$endUncertain'")

                    // The server sends the last byte index inclusively, while Chunk.end is
                    // exclusive, so one is added here: "2-7/2612" becomes Chunk(2, 8) with length
                    // 6, and toRangeHeader turns it back into "2-7/2612". The total size group is
                    // matched but not used. A last index of Long.MAX_VALUE overflows to a negative
                    // end, which makes the Chunk constructor throw.
                    return Upload.Chunk(begin, lastByteIdx + 1L)
                } catch (e: IllegalArgumentException) {
                    log.errorWithThrowable("Can't parse HTTP range '$rangeExpr'", e)
                    return null
                }
            }

            /**
             * Parse comma-separated HTTP ranges string which consists of ranges described in [parse]
             * Returns null if anything goes wrong
             */
            fun parseRanges(rangesExpr: String): SortedSet<Chunk>? {
                val chunks = rangesExpr.split(',').map {
                    parse(it) ?: run {
                        log.error("Can't parse HTTP ranges: '$rangesExpr'")
                        return null
                    }
                }

                // Chunks equal in both begin and end collapse into one entry. Overlapping but
                // different chunks are both kept.
                return chunks.toUnmodifiableSortedSet()
            }
        }
    }


    companion object {
        private val log = Log.createLog("Upload")

        /**
         * This is the sentinel for a job id whose uploadId was absent in stored data. A valid
         * upload never keeps it.
         */
        private val missingId = Id("*MISSING*", "*MISSING*")

        /**
         * createdAt may be absent and then falls back to performance.createdAt. Jobs and
         * segmentIds are wrapped as unmodifiable lists before the constructor validates them.
         */
        @JsonCreator
        @JvmStatic
        @Throws(ValidationException::class)
        fun deserialize(
            @JsonProperty("performanceKey") performanceKey: String,
            @JsonProperty("trackKey") trackKey: String,
            @JsonProperty("status") status: Status,
            @JsonProperty("createdAt") createdAt: Long?, // Default value = performance.createdAt
            @JsonProperty("jobs") jobs: List<Job>,
            @JsonProperty("performance") performance: PerformanceV2,
            @JsonProperty("arrangementKey") arrangementKey: String,
            @JsonProperty("arrangementVersion") arrangementVersion: Int,
            @JsonProperty("onboarding") onboarding: Boolean,
            @JsonProperty("join") join: Boolean,
            @JsonProperty("audioEffectVIPOnly") audioEffectVIPOnly: Boolean,
            @JsonProperty("audioEffectName") audioEffectName: String?,
            @JsonProperty("videoEffectVIPOnly") videoEffectVIPOnly: Boolean,
            @JsonProperty("videoStyleId") videoStyleId: String?,
            @JsonProperty("colorFilterId") colorFilterId: String?,
            @JsonProperty("intensityId") intensityId: String?,
            @JsonProperty("airbrushOn") airbrushOn: Boolean,
            @JsonProperty("audioUploadStartAnalyticsFired") audioUploadStartAnalyticsFired: Boolean,
            @JsonProperty("audioUploadCompleteAnalyticsFired") audioUploadCompleteAnalyticsFired: Boolean,
            @JsonProperty("boosted") boosted: Boolean,
            @JsonProperty("addVideoUsed") addVideoUsed: Boolean,
            @JsonProperty("avTemplateId") avTemplateId: String?,
            @JsonProperty("trackAVTemplateId") trackAVTemplateId: String?,
            @JsonProperty("segmentIds") segmentIds: List<Long>,
            @JsonProperty("headphonesTypeAnalyticsString") headphonesTypeAnalyticsString: String?
        ) = Upload(
            performanceKey = performanceKey,
            trackKey = trackKey,
            status = status,

            // If absent, assume that createdAt == performance.createdAt
            createdAt = createdAt ?: performance.createdAt,

            // If any job has no uploadId, fill it.
            jobs = replaceMissingUploadIds(jobs, Upload.Id(performanceKey, trackKey))
                .toUnmodifiableList(),
            performance = performance,
            arrangementKey = arrangementKey,
            arrangementVersion = arrangementVersion,
            onboarding = onboarding,
            join = join,
            audioEffectVIPOnly = audioEffectVIPOnly,
            audioEffectName = audioEffectName,
            videoEffectVIPOnly = videoEffectVIPOnly,
            videoStyleId = videoStyleId,
            colorFilterId = colorFilterId,
            intensityId = intensityId,
            airbrushOn = airbrushOn,
            audioUploadStartAnalyticsFired = audioUploadStartAnalyticsFired,
            audioUploadCompleteAnalyticsFired = audioUploadCompleteAnalyticsFired,
            boosted = boosted,
            addVideoUsed = addVideoUsed,
            avTemplateId = avTemplateId,
            trackAVTemplateId = trackAVTemplateId,
            segmentIds = segmentIds.toUnmodifiableList(),
            headphonesType = AudioDefs.HeadphonesType.fromValue(headphonesTypeAnalyticsString)
        )

        /**
         * Only jobs carrying the missingId sentinel get the upload's own id; every other job is
         * kept unchanged. Jobs that point to a different upload therefore still fail the
         * single-upload check in init. The rebuilt Job runs its own validation again.
         */
        private fun replaceMissingUploadIds(jobs: List<Job>, uploadId: Id) =
            jobs.map { it.takeIf { it.jobId.uploadId != missingId } ?: Job(
                it.jobId.copy(uploadId = uploadId),
                it.status, it.hostname, it.pop, it.consecutiveFailures, it.resources) }
    }
}
