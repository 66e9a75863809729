package com.peldador.autorap.songbook.search

/**
 * How the list of recent searches shows: all of them, the first few, or none when there are too
 * few to expand.
 */
enum class RecentSearchExpandState {
    SEE_ALL, SEE_LESS, NO_RESULT
}
