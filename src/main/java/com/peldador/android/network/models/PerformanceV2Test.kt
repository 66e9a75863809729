/*
 * Gives test code a performance subclass whose equality depends only on its key, privacy flag and
 * cover URL.
 */
package com.peldador.android.network.models

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.NONE)
class PerformanceV2Test : PerformanceV2() {
    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int {
        return performanceKey.hashCode() * 31 + isPrivate.hashCode() * 31 + coverUrl.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceV2Test) return false
        return this.performanceKey == other.performanceKey
                && this.isPrivate == other.isPrivate
                && this.coverUrl == other.coverUrl
    }
}
