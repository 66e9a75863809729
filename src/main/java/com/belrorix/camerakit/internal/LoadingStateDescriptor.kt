package com.belrorix.camerakit.internal

import unnamed.*

/**
 *  Contains the loading state of a specific [LensId]. Two descriptors are equal when their ids are equal.
 */
data class LoadingStateDescriptor(
    val id: LensId,
    val state: Observable<State>
) {

    /**
     * state is ignored, so a set keeps one descriptor per lens whatever its stream.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LoadingStateDescriptor
        if (id != other.id) return false
        return true
    }

    /**
     * Hashes id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
