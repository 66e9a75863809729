package com.peldador.android.uploader

import android.content.Context
import com.peldador.android.logging.Log
import com.peldador.android.network.managers.PerformanceManager.PerformanceResourceInfo
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Implements a simple garbage collector for resources needed by the performance.
 * The list of resources to keep is given to the gc. All the unreferenced
 * resources in the cleanable directories will get deleted.
 *
 * Only resources that haven't been modified in a while are deleted.
 */
class ResourceGarbageCollector(
    private val context: Context,
    private val cleanableDirs: List<File>
) {

    constructor(
        context: Context,
        vararg cleanableDirs: File
    ) : this(context, cleanableDirs.toList())

    /**
     * All performance resources that end with any of these extensions are
     * subject to garbage collection
     */
    private val knownExtensions: Set<String> =
        PerformanceResourceInfo.ResourceType.values().map { it.extension }
            .toSet()

    /**
     * Computed from the current time on each read, so later runs on the same instance use a fresh
     * cutoff. Example: an instance built on day 0 and run on day 3 deletes files last modified
     * before day -4.
     */
    private val cutoffTimeMillis: Long
        get() = System.currentTimeMillis() - maxFileAgeMillis

    private val fileFilter = FileFilter { file ->
        val filename = file.name
        // Suffix match only, so a name like "a.tmp" plus a known extension matches too.
        knownExtensions.any { filename.endsWith(it) }
    }

    companion object {
        private val log = Log.createLog("ResourceGarbageCollector")

        // Only delete files that haven't been modified for a week
        private val maxFileAgeMillis = TimeUnit.DAYS.toMillis(7)

        // Magic bytes at the start of an OGG file
        private val oggHeader = "OggS".toByteArray()
    }

    private fun hasHeader(
        header: ByteArray,
        file: File,
    ): Boolean {
        require(header.isNotEmpty()) {
            "Looking for an empty header makes no sense"
        }

        // Skips opening files shorter than the header. A stream that still ends early yields null
        // from readExactBytes, and null never equals the header.
        if (file.length() < header.size) {
            return false // file smaller than header
        }
        return try {
            file.inputStream()
                .use { it.readExactBytes(header.size) }
                .contentEquals(header)
        } catch (e: IOException) {
            log.errorWithThrowable("Exception while reading file $file", e)
            false
        }
    }

    private suspend fun deleteUnreferencedInDir(refs: Set<String>, cleanableDir: File): Int {
        val logPrefix = "deleteUnreferencedResources(refs=${refs.size}, cleanableDir=$cleanableDir)"
        // Each yield lets cancellation stop the scan between directories and between files.
        yield()

        // Returns null for a missing or unreadable directory, which is logged and counts as zero
        // deleted.
        val files = cleanableDir.listFiles(fileFilter)
        if (files == null) {
            log.error("$logPrefix: cleanableDir doesn't exist or no read permissions")
            // This doesn't have to be an error
            return 0
        }
        var deletedCount = 0

        for (f in files) {
            yield()
            // The checks run in this order so the file is only opened for audio files that already
            // passed the other tests.
            if (f.isFile // sanity check
                && !refs.contains(f.absolutePath) // is it referenced
                && f.lastModified() <= cutoffTimeMillis // was it modified recently
                // if audio file, make sure that it starts with "OggS"
                && (!f.name.endsWith(PerformanceResourceInfo.ResourceType.AUDIO.extension) || hasHeader(oggHeader, f))
            ) {
                if (f.delete()) {
                    log.debug("Deleted file: $f")
                    deletedCount++
                } else {
                    log.error("Unable to delete file: $f")
                }
            }
        }

        log.debug("$logPrefix: Done, deleted $deletedCount file(s)")
        return deletedCount
    }

    suspend fun deleteUnreferencedResources(
        refs: Set<FileRef>
    ): Int = withContext(Dispatchers.IO) {
        val logPrefix = "deleteUnreferencedResources(refs=${refs.size}, cleanableDirs=$cleanableDirs)"
        log.debug("$logPrefix: Running")

        // Refs that don't resolve to a file are dropped. Matching is by exact absolute path.
        val refFileNames = refs
            .asSequence()
            .mapNotNull { it.toFile(context)?.absolutePath }
            .toSet()

        var totalDeleted = 0

        for (dir in cleanableDirs) {
            totalDeleted += deleteUnreferencedInDir(refFileNames, dir)
        }

        log.debug("$logPrefix: Done, deleted total $totalDeleted file(s) from ${cleanableDirs.size} dirs")
        totalDeleted
    }
}
