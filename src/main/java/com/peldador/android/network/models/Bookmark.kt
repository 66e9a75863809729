package com.peldador.android.network.models

/**
 * Common interface for any concept of 'bookmark' model in the system.
 */
interface Bookmark {
    val key: String
    /**
     * Implementers may have no cover image.
     */
    val coverUrl: String?
    val title: String
}
