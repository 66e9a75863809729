/*
 * Contract for playlist entries: every implementer exposes a string key.
 */
package com.peldador.android.network.models.playlist

interface PlaylistItem {
    val key: String
}
