package com.peldador.android.uploader

import com.peldador.android.network.core.SNP
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Job responsible for checking the status of a given batch of
 * performance keys and saving each upload with an updated
 * status if the status has changed on the server.
 */
internal class CheckStatusForBatch(private val keys: Set<String>, private val manager: PerformanceUploadManager2) {

    /**
     * Checks status for a given batch.
     *
     * @return [Set<String>] containing the performance keys
     * for any performances that still have uploads in non-final states.
     */
    suspend fun run() : Set<String> {

        // An empty batch skips the network fetch.
        if (keys.isEmpty()) return emptySet()

        // check to see which performances are completely rendered
        // (We do this while off the main thread)

        val renderedKeys : Set<String> = withContext(Dispatchers.SNP) {
            // If the fetch fails, this is empty, nothing is marked and every key is returned for
            // another check.
            RenderedPerformanceKeysFetch(keys).run()
        }

        // for the completely rendered performances,
        // let's mark the uploads in our database as completed
        // and save to our db repo

        val result : CheckStatusBatchResultLoad.CriticalResult = withContext(Dispatchers.Main + NonCancellable) {
            // NonCancellable on the main dispatcher keeps the repository updates from stopping
            // halfway.
            CheckStatusBatchResultLoad(renderedKeys, manager).run()
        }

        // Only uploads changed by markRendered are saved.
        for (u in result.updatedUploads) {
            manager.saveUploadFor(u)
        }

        // return the performance keys that still have
        // uploads in non-final states
        return (keys - result.completelyRenderedPerformanceKeys)

    }

}
