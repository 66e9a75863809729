package com.peldador.autorap.songbook.search

/**
 * What a list of search suggestions shows: the user's recent queries, trending queries, or
 * completions of what is being typed.
 */
enum class SearchOption {
    RECENT,
    TRENDING,
    AUTOCOMPLETE
}
