/*
 * Waits 20,000 ms, then passes the given files to deleteUnreferencedResources.
 */
package com.peldador.android.uploader

import kotlinx.coroutines.delay

internal suspend fun delayedResourceCleanup(collector: ResourceGarbageCollector, files: Set<FileRef>) {
    delay(20_000)
    collector.deleteUnreferencedResources(files )
}
