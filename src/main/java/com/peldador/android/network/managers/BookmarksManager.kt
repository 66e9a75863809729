/*
 * Declares the Jackson-mapped shapes of bookmark list responses and holds a BookmarksAPI client
 * built by MagicNetwork. BookmarkResponse carries plain Bookmark entries, while
 * SNPBookmarkResponse carries SNPBookmark entries, each pairing an optional performance and an
 * optional arrangement with the time it was bookmarked.
 */
package com.peldador.android.network.managers

import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.api.BookmarksAPI
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.Bookmark
import com.peldador.android.network.models.PerformanceV2

object BookmarksManager {

    data class BookmarkResponse(@JsonProperty("bookmarks") val bookmarksList: List<Bookmark>,
                                @JsonProperty("totalCount") val totalCount: Int) : ParsedResponse() {
        override fun toString(): String {
            // Prints only the inherited mResponse, not the parsed list or the count.
            return "BookmarksResponse mResponse= $mResponse"
        }

        companion object
    }

    /**
     * Unlike BookmarkResponse, both parameters have defaults, an empty list and 0.
     */
    data class SNPBookmarkResponse(@JsonProperty("bookmarks") val bookmarksList: List<SNPBookmark> = listOf(),
                                   @JsonProperty("totalCount") val totalCount: Int = 0) : ParsedResponse() {
        override fun toString(): String {
            return "SNPBookmarkResponse mResponse= $mResponse"
        }

        companion object
    }

    /**
     * JSON key performanceSeed fills performanceV2 and arrVersionLite fills arrangement; either
     * may be null.
     */
    data class SNPBookmark(@JsonProperty("performanceSeed") val performanceV2: PerformanceV2?,
                           @JsonProperty("arrVersionLite") val arrangement: ArrangementVersionLite?,
                           @JsonProperty("bookmarkedAt") val bookmarkedAt: Long
    )

    private val bookmarksApi: BookmarksAPI = MagicNetwork.createApi(BookmarksAPI::class.java)
}
