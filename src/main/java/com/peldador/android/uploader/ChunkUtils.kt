package com.peldador.android.uploader

import java.util.SortedSet

/**
 * Checks each chunk against every earlier one, so the cost grows with the square of the count.
 */
private fun hasOverlap(chunks: Collection<Upload.Chunk>): Boolean {
    val foundChunks = mutableListOf<Upload.Chunk>()
    for (current in chunks) {
        if (foundChunks.isNotEmpty() && foundChunks.any { it.overlaps(current) }) {
            return true
        }
        foundChunks.add(current)
    }
    return false
}

/**
 * Finds the first gap.
 */
private fun findFirstGap(uploadedChunks: SortedSet<Upload.Chunk>,
                         fileSizeBytes: Long): Upload.Chunk? {
    require(fileSizeBytes >= 0L) { "Negative fileSizeBytes: $fileSizeBytes" }
    // Checked before the zero-size case, so overlapping input throws even when the file is empty.
    require(!hasOverlap(uploadedChunks)) { "Some uploaded chunks overlap: $uploadedChunks" }

    if (fileSizeBytes == 0L) {
        return null
    } else if (uploadedChunks.isEmpty()) {
        return Upload.Chunk(0L, fileSizeBytes)
    }

    // An empty chunk at 0 lets a gap before the first chunk be found: uploaded 10 to 20 gives a
    // gap from 0 to 10.
    var prev = Upload.Chunk(0L, 0L)
    for (cur in uploadedChunks) {
        if (prev.end < cur.begin) {
            // We found it!
            return Upload.Chunk(prev.end, cur.begin)
        }
        prev = cur
    }
    // Covers the tail after the last chunk: uploaded 0 to 50 of 80 gives 50 to 80.
    if (prev.end < fileSizeBytes) {
        return Upload.Chunk(prev.end, fileSizeBytes)
    }
    return null
}

/**
 * Given a set of uploaded chunks and a total file size, finds the next chunk to upload, taking
 * into account the maximum chunk size.
 *
 * @param uploadedChunks The chunks that have been uploaded. They must not overlap.
 * @param fileSizeBytes The total size of the file, in bytes.
 * @param maxChunkSizeBytes The maximum size of a chunk, in bytes.
 * @return The next chunk to upload or null if there are no more chunks to upload.
 */
fun nextChunkToUpload(
    uploadedChunks: SortedSet<Upload.Chunk>,
    fileSizeBytes: Long,
    maxChunkSizeBytes: Long
): Upload.Chunk? {
    require(maxChunkSizeBytes > 0L) { "Non-positive maxChunkSizeBytes: $maxChunkSizeBytes" }

    val firstGap = findFirstGap(uploadedChunks, fileSizeBytes) ?: return null
    // Only the gap's start is kept and its length is capped: a gap from 0 to 100 with a maximum of
    // 30 gives 0 to 30.
    return firstGap.run {
        Upload.Chunk(begin, begin + length.coerceAtMost(maxChunkSizeBytes))
    }
}
