package com.peldador.android.uploader

import java.util.SortedSet

/**
 * Each call gets every partly transferred chunk, sorted, not only the newest one.
 */
interface PostProgressListener {
    
    /**
     * Informs the implementor that a new Chunk has been transferred
     * @param transferredChunks set of Chunks that has some portion successfully transferred
     */
    fun onChunkTransferred (transferredChunks : SortedSet<UploadJob.Chunk>)
}
