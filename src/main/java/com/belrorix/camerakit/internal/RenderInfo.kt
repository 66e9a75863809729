package com.belrorix.camerakit.internal

import java.util.Arrays

/**
 * Specifies how lens content is rendered
 * @property zoneShape floats that control the shape of lens content
 * @property renderOrder order to use during rendering
 * @property chainGroup group of chained lens contents
 */
data class RenderInfo(
    val zoneShape: FloatArray? = null,
    val renderOrder: Int? = null,
    val chainGroup: Int? = null
) {
    /**
     * Arrays are compared by content here; the generated data class equality would compare
     * zoneShape by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RenderInfo

        if (!Arrays.equals(zoneShape, other.zoneShape)) return false
        if (renderOrder != other.renderOrder) return false
        if (chainGroup != other.chainGroup) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses contentHashCode to stay consistent with equals; null fields count as 0.
        // RenderInfo(null, 2, 3) gives (31 * 0 + 2) * 31 + 3 = 65.
        var result = zoneShape?.contentHashCode() ?: 0
        result = 31 * result + (renderOrder ?: 0)
        result = 31 * result + (chainGroup ?: 0)
        return result
    }

    companion object {
        val DEFAULT = RenderInfo()
    }
}
