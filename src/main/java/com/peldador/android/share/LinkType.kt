/*
 * Kinds of shareable link, each with a private lowercase string value.
 */
package com.peldador.android.share

/**
 * Type of link.
 */
enum class LinkType(private val value: String) {
    INVITE("invite"),
    VIDEO("video"),
    LIVE("live")
}
