/*
 * Releases the wrapped opener and removes its entry from the owner's resource map five seconds
 * after restartDispose schedules it. Each restartDispose releases the held handle and stores a new
 * one, so only the latest is kept.
 */
package com.belrorix.camerakit.internal

import java.util.concurrent.TimeUnit
import unnamed.*

internal class ContentDisposer(
    private val owner: CoreResourceManager,
    private val opener: AssetOpener,
    private val uri: AbstractMessageBuilder,
    private val qualifiedSchedulers: QualifiedSchedulers
) : DelegatingAssetOpener(opener) {

    private var disposable: Releasable2 = Releasables.disposed()

    @Synchronized
    override fun close() {
        "Cancelling content dispose for $uri"
        disposable.release3()
    }

    @Synchronized
    fun disposeContent() {
        TraceLogger.logAutoScope("LOOK:DefaultCoreResourceManager#disposeResourceResolver")
        // Disposal is skipped while the opener or the held handle reports active.
        if (!opener.isActive && !disposable.isActive) {
            "disposing content for $uri"
            // Locking the shared map keeps the release and the removal together against other code
            // locking it.
            synchronized(owner.resources) {
                opener.release()
                @Suppress("UNCHECKED_CAST")
                (owner.resources as MutableMap<AbstractMessageBuilder, *>).remove(uri)
            }
        }
    }

    fun scheduleDispose(): Releasable2 {
        "Scheduling content dispose for $uri"
        // The scheduled task calls disposeContent on this instance, which takes the instance lock
        // again.
        return qualifiedSchedulers.computation().schedule(this::disposeContent, 5, TimeUnit.SECONDS)
    }

    @Synchronized
    override fun restartDispose() {
        disposable.release()
        disposable = scheduleDispose()
    }
}
