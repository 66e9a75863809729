package com.peldador.android.uploader

import com.peldador.android.logging.Log
import com.peldador.android.utils.JsonUtils
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * This does filesystem interaction.
 *
 * All public methods are serialized on a mutex shared between instances.
 */
internal class UploadStorage(private val dir: File) {

    companion object {

        private val log = Log.createLog("UploadStorage")

        // Regexes for upload files. Note that these need to be in sync with
        // getUploadFile and getTempFile.

        // Regex for all upload files (legacy and new naming scheme).
        private val uploadFileRegex = "upload-.+[.]json".toRegex()

        // Regex for upload files with the new naming scheme.
        private val performanceUploadRegex = "upload-pt-.+[.]json".toRegex()

        // Regex for temp upload files.
        private val tempFileRegex = "upload-.+[.]tmp".toRegex()

        // Shared mutex, so that different UploadStorage instances are synchronized correctly.
        private val mutex = Mutex()

    }

    /**
     * Returns an upload object that's read from a file or `null` if there's no upload to return.
     */
    private fun examineFileSystemObject(file: File): Upload? {
        log.debug("Examining file system object: $file")

        // Checked before the temp pattern; both legacy and current names match here, while .tmp
        // names never do.
        if (file.isFile && uploadFileRegex.matches(file.name)) {
            return migrateLegacyFile(file)
        }

        if (file.isFile && tempFileRegex.matches(file.name)) {
            cleanUpTempFile(file)
            return null
        }

        // Directories and unrecognized names are logged and skipped, never deleted.
        val error = "Unexpected filesystem object: ${file.absolutePath}"
        log.errorWithThrowable(error, IOException(error))
        return null
    }

    /**
     * Deletes a temp file; a failure to delete it is only logged.
     */
    private fun cleanUpTempFile(file: File) {
        log.debug("Cleaning up temp file: ${file.absolutePath}")

        if (!file.delete()) {
            val error = "Can't delete temp file: ${file.absolutePath}"
            log.errorWithThrowable(error, IOException(error))
        }
    }

    /**
     * Reads an upload file and renames it to the current naming scheme if it uses the legacy one.
     * Returns `null` if the file can't be read or can't be converted.
     */
    private fun migrateLegacyFile(file: File): Upload? {
        val upload = try {
            readUpload(file)
        } catch (e: IOException) {
            log.errorWithThrowable("Failed to read upload file: $file", e)
            // An unreadable file is left in place and is skipped again on every listing.
            return null
        }

        // If this is a legacy named file, fix it.
        if (!performanceUploadRegex.matches(file.name)) {
            log.debug("Dealing with legacy named upload file: $file")

            // The new name comes from the id stored inside the file, not from the old file name.
            val uploadFile = getUploadFile(upload.uploadId)
            // The file already under the current name is kept, and the legacy copy is dropped.
            if (uploadFile.exists()) {
                val error = "Can't convert file naming scheme, destination already exists: $uploadFile"
                log.errorWithThrowable(error, IOException(error))

                // Since we're unable to convert this, just remove it.
                if (!file.delete()) {
                    // This throw escapes list(), so one undeletable legacy file fails the whole
                    // listing.
                    throw IOException("Can't delete file with the legacy naming scheme: $file")
                }

                return null
            }

            if (!file.renameTo(uploadFile)) {
                throw IOException("Can't rename legacy named upload file to current naming scheme: $uploadFile")
            }

            log.debug("Legacy named upload file renamed from $file to $uploadFile")
        }

        return upload
    }

    /**
     * Writes upload via a temporary file.
     */
    private fun writeUpload(upload: Upload) {
        val file = getUploadFile(upload.uploadId)
        val tmp = getTempFile(upload.uploadId)

        log.debug("Saving upload to ${file.absolutePath}")

        try {
            // Serializing before touching the disk means a mapping failure leaves no files behind.
            val json = JsonUtils.defaultMapper().writeValueAsString(upload)

            dir.ensureDirectory()

            // Writing to the .tmp first means an interrupted write leaves only a temp file, which
            // list() deletes.
            FileWriter(tmp).use { it.write(json) }

            if (!tmp.renameTo(file)) {
                throw IOException("Can't rename file ${tmp.absolutePath} to ${file.absolutePath}")
            }
        } catch (e: IOException) {
            // Rename failures are wrapped too; the .tmp file may remain until the next list().
            throw IOException("Failed to save upload ${upload.uploadId}, dir: ${dir.absolutePath}", e)
        }
    }

    private fun readUpload(file: File): Upload {
        log.debug("Reading upload file: ${file.absolutePath}")

        return try {
            JsonUtils.defaultMapper().readValue(file, Upload::class.java)
        } catch (e: IOException) {
            // Validation errors are converted so callers only need to catch IOException.
            throw IOException("Failed to read upload file: ${file.absolutePath}", e)
        } catch (e: Upload.ValidationException) {
            // Note: the exception is thrown by the code in Upload at deserialization time.
            throw IOException("Failed to read upload file: ${file.absolutePath}", e)
        }
    }

    /**
     * Lists the uploads in the uploads directory.
     *
     * @throws IOException in case of problems
     */
    suspend fun list(): List<Upload> = mutex.withLock {
        // NonCancellable keeps a cancelled caller from stopping a rename or migration halfway
        // while the lock is held.
        withContext(Dispatchers.IO + NonCancellable) {
            log.debug("Listing uploads in ${dir.absolutePath}")

            dir.ensureDirectory()

            // listFiles() returns null when the path is not a readable directory.
            val files = dir.listFiles()
                ?: throw IOException("Path doesn't denote a directory: ${dir.absolutePath}")

            // Any IOException from a migration aborts the listing; nothing is returned partially.
            files
                .asSequence()
                .mapNotNull { examineFileSystemObject(it) }
                .toList()
        }
    }

    /**
     * Writes the upload to a file. Silently overwrites the upload if it already exists.
     *
     * @throws IOException in case of problems
     */
    suspend fun put(upload: Upload) = mutex.withLock {
        withContext(Dispatchers.IO + NonCancellable) {
            writeUpload(upload)
        }
    }

    /**
     * Writes several uploads to files.
     *
     * @throws IOException in case of problems
     */
    suspend fun putAll(uploads: Collection<Upload>) = mutex.withLock {
        withContext(Dispatchers.IO + NonCancellable) {
            // Stops at the first failure; uploads already written stay on disk.
            for (upload in uploads) {
                writeUpload(upload)
            }
        }
    }

    /**
     * Attempts to remove the file for the upload. It throws if the file can't be removed.
     *
     * @throws IOException in case of problems
     */
    suspend fun remove(upload: Upload) = mutex.withLock {
        withContext(Dispatchers.IO + NonCancellable) {
            log.debug("Removing upload ${upload.uploadId}, status: ${upload.status}")

            val file = getUploadFile(upload.uploadId)

            log.debug("Deleting upload file: ${file.absolutePath}")

            // A missing file is only logged, so removing the same upload twice does not throw.
            if (!file.exists()) {
                val error = "Trying to delete a non-existing upload file: ${file.absolutePath}"
                log.errorWithThrowable(error, IOException(error))
            } else if (!file.delete()) {
                throw IOException("Can't delete upload file: ${file.absolutePath}")
            }
        }
    }

    private fun getUploadFile(uploadId: Upload.Id): File {
        // For example, performanceKey "abc" and trackKey "7" give "upload-pt-abc-7.json", which
        // matches both upload regexes.
        return File(dir, "upload-pt-${uploadId.performanceKey}-${uploadId.trackKey}.json")
    }

    private fun getTempFile(uploadId: Upload.Id): File {
        // This must differ from getUploadFile only by extension, so that tempFileRegex matches it
        // and list() cleans it up.
        return File(dir, "upload-pt-${uploadId.performanceKey}-${uploadId.trackKey}.tmp")
    }

}

/** Makes the directory, with its parents, unless it is one already. */
private fun File.ensureDirectory() {
    if (!isDirectory && !mkdirs() && !isDirectory) {
        throw IOException("Can't create directory $absolutePath")
    }
}
