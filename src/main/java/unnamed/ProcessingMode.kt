/*
 * Maps processing-mode strings to enum values, ignoring case.
 */
package unnamed

import java.util.Locale

internal enum class ProcessingMode(@JvmField val mode: String) {
    NONE("none"),
    CPU("cpu"),
    GPU("gpu"),
    CPU_GPU("cpu_gpu");

    companion object {
        fun fromString(mode: String): ProcessingMode {
            // Locale.ROOT avoids locale-specific case rules; e.g. "GPU" gives GPU, while "vulkan"
            // gives NONE.
            val lower = mode.lowercase(Locale.ROOT)
            for (m in values()) {
                if (m.mode == lower) return m
            }
            return NONE
        }
    }
}
