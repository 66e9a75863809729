package com.peldador.android.share

/**
 * Represents the feature, for example a recording or a group
 */
enum class Feature(private val value: String) {
    /**
     * Each entry carries a lowercase string that only this enum can read.
     */
    REC("rec"),
    INVITE("invite"),
    SONG("song"),
    LIVE("live"),
    GROUP("group")
}
