/*
 * Keeps a most-recent-first list of SearchQuery values as one JSON array string in a private
 * SharedPreferences file named after this class. Every public call reads and parses the whole list
 * afresh. Add and remove then serialize it back under the same key with apply, which updates the
 * in-memory preferences at once and writes to disk later.
 */
package com.peldador.android.search

import android.content.Context
import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.peldador.android.logging.Log
import com.peldador.android.utils.JsonUtils

import kotlin.jvm.JvmStatic

object SearchAutocompleteUtils {

    @JvmStatic
    fun addRecentSearch(context: Context, searchQuery: SearchQuery) {
        val sharedPrefs = getSharedPrefs2(context)
        val previousSearches = readRecentSearches(sharedPrefs)
        // An existing entry is moved to the front instead of being stored twice
        if (previousSearches.contains(searchQuery)) {
            previousSearches.remove(searchQuery)
            Log.info("SearchAutocompleteUtils", "contained, removed  ")
        }
        previousSearches.add(0, searchQuery)
        // Capping after the insert keeps at most 50 entries. With 50 stored, a new query makes 51,
        // and the oldest, last one is dropped.
        if (previousSearches.size > MAX_ALLOWED_AUTOCOMPLETES) {
            previousSearches.removeAt(previousSearches.size - 1)
        }
        val asString = JsonUtils.getObjectMapper().writeValueAsString(previousSearches)
        sharedPrefs.edit()
            .putString(SHARED_PREF_RECENT_KEY_V2, asString)
            .apply()
    }

    @JvmStatic
    fun getRecentSearches(context: Context, numberOfEntries: Int): List<SearchQuery> {
        val sharedPrefs = getSharedPrefs2(context)
        val previousSearches = readRecentSearches(sharedPrefs)
        // Returns a copy of the first numberOfEntries when more are stored, and otherwise the
        // freshly parsed list itself. A negative count with any stored entries makes subList
        // throw.
        val asList = if (previousSearches.size > numberOfEntries) {
            previousSearches.subList(0, numberOfEntries).toList()
        } else {
            previousSearches
        }
        return asList
    }

    private fun readRecentSearches(sharedPreferences: SharedPreferences): MutableList<SearchQuery> {
        // A missing key falls back to an empty JSON array, so the first call yields an empty list.
        val previousAutocompletes =
            sharedPreferences.getString(SHARED_PREF_RECENT_KEY_V2, "[]")
        return JsonUtils.parseJsonList(
            JsonUtils.getObjectMapper().readTree(previousAutocompletes),
            object : TypeReference<List<SearchQuery>>() {})
    }

    private fun getSharedPrefs2(context: Context) =
        context.getSharedPreferences(this::class.java.name, Context.MODE_PRIVATE)

    @JvmStatic
    fun removeRecentSearch(context: Context, searchTerm: SearchQuery) {
        val sharedPrefs = getSharedPrefs2(context)
        val previousSearches = readRecentSearches(sharedPrefs)
        // Removes only the first entry equal to searchTerm. The list is written back even when
        // nothing matched.
        previousSearches.remove(searchTerm)
        sharedPrefs.edit()
            .putString(SHARED_PREF_RECENT_KEY_V2, JsonUtils.getObjectMapper().writeValueAsString(previousSearches))
            .apply()
    }

    private const val SHARED_PREF_RECENT_KEY_V2 = "SHARED_PREF_RECENT_KEY_V2"

    // The max number of recent searches that are stored in shared preferences
    private const val MAX_ALLOWED_AUTOCOMPLETES = 50
}
