/*
 * Uploads a track's resource files through the tracks API, either as one multipart request of one
 * to three files or, for a video job, as one byte range of a single file per call. Both upload
 * methods check the job shape with require, then resolve each resource's file reference to a local
 * file and return Fail early if it can't be resolved or isn't a regular file. They then run the
 * call on the SNP dispatcher and map the NetworkResponse to a result type. The companion holds the
 * shared logger, the multipart part builder and two helpers that turn a response into an Err.
 */
package com.peldador.android.uploader

import android.content.Context
import com.peldador.android.logging.Log
import com.peldador.android.network.api.TracksAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkUtils
import com.peldador.android.network.core.SNP
import com.peldador.android.network.managers.PerformanceManager
import com.peldador.android.uploader.TracksService.Err
import com.peldador.android.uploader.TracksService.UploadResourcesResult
import com.peldador.android.uploader.TracksService.UploadVideoChunkResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.FileRequestBody

internal class TracksServiceImpl(private val context: Context) : TracksService {
    private val tracksApi = MagicNetwork.createApi(TracksAPI::class.java)

    override suspend fun uploadResources(upload: Upload, job: Upload.Job): UploadResourcesResult {
        val tag = "uploadResources(${job.jobId})"
        log.debug("$tag: job: $job, upload: $upload")

        // The three optional multipart slots bound the resource count to 1..3. A broken
        // precondition throws IllegalArgumentException rather than returning Fail.
        require(job.resources.size in 1..3) {
            "Number of resources must be 1 <= N <= 3, found: ${job.resources.size}"
        }
        require(!job.hasVideo) {
            "Attempt to upload video job with uploadResources(), job: $job"
        }

        val multipartParams = TracksAPI.UploadResourceRequest()
            .setPerformanceKey(upload.performanceKey)
            .setTrackKey(upload.trackKey)
            .setUploadType(getUploadType(upload))

        // map is inline, so each return here exits uploadResources itself. The first unresolvable
        // or missing file stops the upload before any part is built or any request is sent.
        val resourcesWithFile = job.resources.map {
            val file = it.fileRef.toFile(context)
            if (file == null) {
                log.error("$tag: Can't resolve ${it.fileRef}")
                return UploadResourcesResult.Fail(Err.VolumeNotMounted(it.fileRef))
            }
            if (!file.isFile) {
                log.error("$tag: File not found: $file")
                return UploadResourcesResult.Fail(Err.FileNotFound(file))
            }
            it to file
        }

        // The size check guarantees a first resource, so slot 1 is always filled. getOrNull leaves
        // part2 and part3 null, and their info fields unset, when there are fewer resources.
        val file1 = resourcesWithFile[0]
        multipartParams.file1ResourceInfo = file1.first.info
        val part1 = buildPart(file1.first.info, file1.second, 1)

        val part2 = resourcesWithFile.getOrNull(1)?.run {
            multipartParams.file2ResourceInfo = first.info
            buildPart(first.info, second, 2)
        }

        val part3 = resourcesWithFile.getOrNull(2)?.run {
            multipartParams.file3ResourceInfo = first.info
            buildPart(first.info, second, 3)
        }

        val response = withContext(Dispatchers.SNP) {
            NetworkUtils.executeCall(
                tracksApi.uploadResources(
                    job.hostname,
                    job.pop,
                    multipartParams,
                    part1,
                    part2,
                    part3,
                )
            )
        }
        return if (response.isSuccess()) {
            log.debug("$tag: Done")
            UploadResourcesResult.Done
        } else {
            // A non-200 HTTP status becomes an Http error. Otherwise an SNP code other than -1
            // becomes an Snp error, and anything else becomes a general error.
            val error = response.toHttpOrSnpError()
            log.error("$tag: Response NOT OK, error: $error")
            UploadResourcesResult.Fail(error)
        }
    }

    override suspend fun uploadVideoChunk(
        upload: Upload,
        job: Upload.Job,
    ): UploadVideoChunkResult {
        val tag = "uploadVideoChunk(${job.jobId})"
        log.debug("$tag: job: $job, upload: $upload")

        require(job.hasVideo) {
            "Attempt to upload non-video job with uploadVideoChunk(), job: $job"
        }
        require(job.resources.size == 1) {
            "Unexpected number of resources for a video job: $job"
        }

        val resource = job.resources.first()

        val file = resource.fileRef.toFile(context)
        if (file == null) {
            log.error("$tag: Can't resolve ${resource.fileRef}")
            return UploadVideoChunkResult.Fail(Err.VolumeNotMounted(resource.fileRef))
        }
        if (!file.isFile) {
            log.error("$tag: File not found: $file")
            return UploadVideoChunkResult.Fail(Err.FileNotFound(file))
        }
        // The on-disk length must still equal the size stored for the resource, because the next
        // chunk is computed from that stored size. A file that changed between calls fails rather
        // than sending a range that no longer matches.
        val fileSize = file.length()
        if (fileSize != resource.fileSizeBytes) {
            log.error("$tag: File size changed, expected: ${resource.fileSizeBytes}, actual: $fileSize, file: $file")
            return UploadVideoChunkResult.Fail(
                Err.FileSizeChanged(
                    file,
                    resource.fileSizeBytes,
                    fileSize,
                )
            )
        }

        // A resource without its own chunk size falls back to 500000 bytes per chunk. A null
        // result means there is no range left to send.
        val nextChunk = nextChunkToUpload(
            fileSizeBytes = resource.fileSizeBytes,
            maxChunkSizeBytes = resource.chunkSizeBytes ?: 500000L,
            uploadedChunks = resource.uploadedChunks,
        )
        if (nextChunk == null) {
            log.debug("$tag: Nothing to do")
            return UploadVideoChunkResult.NothingToDo
        }
        log.debug("$tag: Uploading $nextChunk to ${job.hostname}, POP: ${job.pop}")
        // The same performance-track name is used both in the Content-Disposition header and as
        // its own request parameter.
        val filename = "${upload.performanceKey}-${upload.trackKey}"

        // The range goes out as "BYTES " followed by the chunk's range header for the file size.
        // The body streams only that slice of the file, starting at nextChunk.begin for
        // nextChunk.length bytes.
        val response = withContext(Dispatchers.SNP) {
            NetworkUtils.executeCall(
                tracksApi.uploadVideo(
                    job.hostname,
                    "attachment; filename=\"$filename\"",
                    filename,
                    job.pop,
                    upload.performanceKey,
                    resource.resourceId,
                    resource.info.mResourceType.toString(),
                    upload.trackKey,
                    getUploadType(upload),
                    "BYTES ${nextChunk.toRangeHeader(fileSize)}",
                    FileRequestBody(
                        file,
                        nextChunk.begin,
                        nextChunk.length.toInt(),
                    ),
                )
            )
        }
        val httpResponse = response.httpResponse
        // With no HTTP response there is no status code to branch on, so the call fails with a
        // general error.
        if (httpResponse == null) {
            log.error("$tag: No HTTP response")
            return UploadVideoChunkResult.Fail(Err.General("no http response"))
        }
        // A 201 is treated as an accepted chunk whose body lists the ranges stored so far. A 200
        // carries an SNP body whose code 0 marks the whole resource as done. Any other status maps
        // to an Http or general error.
        when (httpResponse.code) {
            201 -> {
                // The body carries the ranges uploaded so far
                val chunks = Upload.Chunk.parseRanges(response.mBodyString)
                if (chunks == null) {
                    log.error("$tag: Can't parse ranges: '${response.mBodyString}'")
                    return UploadVideoChunkResult.Fail(Err.General("can't parse ranges: '${response.mBodyString}'"))
                } else {
                    log.debug("$tag: Chunk done: $nextChunk. Uploaded so far: $chunks/$fileSize")
                    return UploadVideoChunkResult.ChunkDone(chunks)
                }
            }
            200 -> {
                val snpResponse = NetworkResponse(response.mBodyString)
                return if (snpResponse.code == 0) {
                    log.debug("$tag: Resource done")
                    UploadVideoChunkResult.ResourceDone
                } else {
                    log.error("$tag: SNP response NOT OK")
                    UploadVideoChunkResult.Fail(snpResponse.toHttpOrSnpError())
                }
            }
            else -> {
                log.error("$tag: Response NOT OK")
                return UploadVideoChunkResult.Fail(response.toGeneralError())
            }
        }
    }

    companion object {
        private val log = Log.createLog("TracksService")

        /**
         * The form field is named file1 to file3 to match the slot. The filename keeps the file's
         * base name but takes its extension from the resource type, so a file rec.tmp is sent as
         * rec plus that type's extension.
         */
        private fun buildPart(
            resInfo: PerformanceManager.PerformanceResourceInfo,
            file: File,
            number: Int,
        ): MultipartBody.Part {
            val shortName = file.nameWithoutExtension
            val name = "${shortName}.${resInfo.mResourceType.getExtension()}"
            return MultipartBody.Part.createFormData(
                name = "file$number",
                filename = name,
                body = FileRequestBody(file),
            )
        }

        /**
         * Used for unexpected status codes: it reports the HTTP code when a response exists and
         * falls back to the response message otherwise.
         */
        private fun NetworkResponse.toGeneralError(): Err {
            val httpRes = httpResponse
            return if (httpRes != null) {
                Err.Http(httpRes.code)
            } else {
                Err.General(message)
            }
        }

        /**
         * The HTTP status takes precedence only when it isn't 200. On a 200 or with no HTTP
         * response, the SNP code decides, and -1 falls through to a general error carrying the
         * message.
         */
        private fun NetworkResponse.toHttpOrSnpError(): Err {
            val httpRes = httpResponse
            return when {
                httpRes != null && httpRes.code != 200 -> {
                    Err.Http(httpRes.code)
                }
                code != -1 -> {
                    Err.Snp(code, message)
                }
                else -> Err.General(message)
            }
        }
    }
}
