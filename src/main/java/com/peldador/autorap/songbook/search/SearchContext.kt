package com.peldador.autorap.songbook.search

/**
 * Where the search results screen was opened: the app's global search, or the search for
 * accounts to follow from a profile.
 */
enum class SearchContext {
    GLOBAL, PROFILE
}
