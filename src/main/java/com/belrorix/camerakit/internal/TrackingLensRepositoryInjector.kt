/*
 * Wraps another lens repository injector, forwarding adds and removes while recording the ids of
 * lenses it added, so that close removes every still-tracked lens once; after close, add returns
 * an empty list and remove does nothing.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.lenses.LensRepositoryInjector
import com.belrorix.camerakit.lenses.LensesComponent
import java.util.concurrent.atomic.AtomicBoolean

internal class TrackingLensRepositoryInjector(
    private val delegate: LensRepositoryInjector
) : LensRepositoryInjector {

    private val closed = AtomicBoolean(false)
    private val addedLensIds = mutableListOf<String>()

    override val groupId: String get() = delegate.groupId

    @Synchronized
    override fun add(envelope: ByteArray): List<LensesComponent.Lens> = if (closed.get()) {
        emptyList()
    } else {
        delegate.add(envelope).apply {
            if (isNotEmpty()) {
                addedLensIds.addAll(map(LensesComponent.Lens::id))
            }
        }
    }

    @Synchronized
    override fun remove(vararg lensIds: String) {
        if (!closed.get()) {
            removeInternal(*lensIds)
        }
    }

    @Synchronized
    fun close() {
        // The compare-and-set makes only the first close remove anything.
        if (closed.compareAndSet(false, true)) {
            removeInternal(*addedLensIds.toTypedArray())
        }
    }

    private fun removeInternal(vararg lensId: String) {
        delegate.remove(*lensId)
        // Untracks removed ids so that a later close does not remove them again.
        addedLensIds.removeAll { it in lensId }
    }
}
