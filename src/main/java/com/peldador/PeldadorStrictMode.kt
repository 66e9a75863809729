package com.peldador

/**
 * The private constructor leaves the companion's static function as the only entry point.
 */
class PeldadorStrictMode private constructor() {
    companion object {
        /**
         * Intentionally a no-op; no strict mode policy is applied.
         */
        @JvmStatic
        fun applyPolicy() {
        }
    }
}
