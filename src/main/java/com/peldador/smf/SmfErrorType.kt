package com.peldador.smf

/**
 * Result of a call into the native media framework; the native side returns the ordinal.
 */
enum class SmfErrorType {
    SUCCESS,
    ERR_FAILED;

    companion object {
        fun fromCode(code: Int): SmfErrorType = values().getOrElse(code) { ERR_FAILED }
    }
}
