/*
 * Defines a suspend-based contract for uploading an Upload's resources and its video chunks for
 * one job, where each call reports its outcome as a sealed result value rather than by throwing.
 * Every failure carries an Err whose category groups it as os, http or snp. The message text is
 * built from the failing file, the sizes or the code. Only Snp overrides code; every other case
 * leaves it null.
 */
package com.peldador.android.uploader

import java.io.File
import java.util.SortedSet

interface TracksService {
    suspend fun uploadResources(upload: Upload, job: Upload.Job): UploadResourcesResult
    suspend fun uploadVideoChunk(upload: Upload, job: Upload.Job): UploadVideoChunkResult

    sealed class Err {
        abstract val category: String
        /**
         * Null is possible only for General and Snp, because every other case builds its message
         * from its own fields.
         */
        abstract val message: String?
        open val code: Int? = null

        data class General(override val message: String?) : Err() {
            override val category: String = "os"
        }
        data class VolumeNotMounted(val fileRef: FileRef) : Err() {
            override val category: String = "os"
            override val message: String = "volume not mounted for fileref: $fileRef"
        }
        data class FileNotFound(val file: File) : Err() {
            override val category: String = "os"
            override val message: String = "file not found: $file"
        }
        data class FileSizeChanged(val file: File, val expected: Long, val actual: Long) : Err() {
            override val category: String = "os"
            override val message: String = "file size changed, expected: $expected, actual: $actual, file: $file"
        }
        /**
         * The status is exposed only as decimal text in message, so 404 becomes "404", while code
         * stays null.
         */
        data class Http(private val httpCode: Int) : Err() {
            override val category: String = "http"
            override val message: String = httpCode.toString()
        }
        data class Snp(private val snpCode: Int, override val message: String?) : Err() {
            override val code: Int = snpCode
            override val category: String = "snp"
        }

        /**
         * An empty companion still gives Err.Companion as a receiver for extension functions.
         */
        companion object
    }

    sealed class UploadResourcesResult {
        object Done : UploadResourcesResult()
        data class Fail(val error: Err) : UploadResourcesResult()
    }

    sealed class UploadVideoChunkResult {
        object NothingToDo : UploadVideoChunkResult()
        object ResourceDone : UploadVideoChunkResult()
        /**
         * The chunks arrive in a SortedSet, so iteration follows that set's ordering of
         * Upload.Chunk.
         */
        data class ChunkDone(val uploadedChunks: SortedSet<Upload.Chunk>) : UploadVideoChunkResult()
        data class Fail(val error: Err) : UploadVideoChunkResult()
    }
}
