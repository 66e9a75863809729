package com.peldador.android.base.prefs

import android.content.Context
import android.content.SharedPreferences
import com.peldador.android.base.util.lateInitOnce
import java.util.concurrent.ConcurrentHashMap

/**
 * Key-value persistence API backed by [android.content.SharedPreferences].
 *
 * Most operations take an optional `isUserSpecific` parameter for per-player preference storage.
 *
 * **Initialisation** — [init] must be called before [getInstance]. Uses [lateInitOnce] internally.
 *
 * **Thread safety** — all write methods call [android.content.SharedPreferences.Editor.apply]
 * which schedules an asynchronous disk write and returns immediately. The preference-file cache
 * is a [ConcurrentHashMap].
 *
 * ### Per-player storage
 *
 * When `isUserSpecific = true` the stored file name is prefixed with the current player id:
 *
 * ```
 * {playerId}.{name}
 * ```
 *
 * The player id is read from the `"user"` shared-preferences file using the key `"player"`.
 *
 * ### Mixed storage
 *
 * A **dedicated file** keeps all writes isolated:
 * ```kotlin
 * MagicPreferencesV2.getInstance().putString("feature_flags", "exp_abc", "on")
 * ```
 *
 * User-specific and non-user-specific values can share one name by toggling the
 * `isUserSpecific` flag:
 * ```kotlin
 * mp.putString("feature_flags", "flag_1", "on", isUserSpecific = false)
 * mp.putString("feature_flags", "flag_2", "on", isUserSpecific = true)
 * ```
 */
class MagicPreferencesV2 private constructor(
    private val appContext: Context
) {
    companion object {
        private val holder = lateInitOnce<MagicPreferencesV2>("MagicPreferencesV2")

        /**
         * Cache of [SharedPreferences] instances keyed by the resolved file name. This allows
         * [getPrefFile] to reuse the instance across reads and writes in the same session.
         */
        private val prefFiles = ConcurrentHashMap<String, SharedPreferences>()

        /**
         * JvmStatic lets Java callers use MagicPreferencesV2.init(context) without going through
         * Companion.
         */
        @JvmStatic
        fun init(context: Context) {
            // The application context is kept instead of the caller's context, so the singleton
            // does not hold on to a short-lived component such as an Activity.
            holder.init { MagicPreferencesV2(context.applicationContext) }
        }

        /** Returns the initialised [MagicPreferencesV2] instance. Must call [init] first. */
        @JvmStatic
        fun getInstance(): MagicPreferencesV2 {
            return holder.value
        }
    }

    /**
     * Returns `"{currentPlayerId}.{name}"` used as the actual file name for user-specific data.
     * Reads the player id from the `"user"` shared-preferences file under the key `"player"`.
     */
    private fun playerScopedName(name: String): String {
        // The player id is read again on every user-specific call rather than cached, so a player
        // change takes effect on the next call. When no "player" key is stored, the id falls back
        // to 0 and the file becomes "0.{name}".
        val playerId = appContext.getSharedPreferences("user", Context.MODE_PRIVATE)
            .getLong("player", 0L)
            .toString()
        // Example: player id 1234 with name "feature_flags" resolves to the file
        // "1234.feature_flags".
        return "$playerId.$name"
    }

    /**
     * Returns the [SharedPreferences] for [name], creating and caching it if necessary.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    private fun getPrefFile(name: String, isUserSpecific: Boolean): SharedPreferences {
        val prefsName = resolvePrefFileName(name, isUserSpecific)
        // The map is keyed by the resolved file name, so "feature_flags" and, for player 42,
        // "42.feature_flags" get separate cached entries. Entries for earlier players stay in the
        // map after the player changes.
        return prefFiles[prefsName] ?: run {
            val newPrefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // If two threads miss the cache at once, both create an instance. putIfAbsent returns
            // the one stored first, and every caller gets that one, so the map never holds two
            // instances for one name.
            prefFiles.putIfAbsent(prefsName, newPrefs) ?: newPrefs
        }
    }

    /**
     * Persists a boolean value for [key] in [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun putBoolean(name: String, key: String, value: Boolean, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        editor.putBoolean(key, value)
        // apply updates the in-memory values at once, so a following get in this process sees the
        // new value even before the disk write finishes.
        editor.apply()
    }

    /**
     * Persists an integer value for [key] in [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun putInt(name: String, key: String, value: Int, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Persists a long value for [key] in [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun putLong(name: String, key: String, value: Long, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * Persists a string for [key] in [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun putString(name: String, key: String, value: String?, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        // Passing a null value to putString removes the key, so a later getString returns the
        // caller's default.
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Persists a string set for [key] in [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun putStringSet(name: String, key: String, value: Set<String>, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    /**
     * Persists all entries from [prefs] in a single edit transaction.
     * No-op when [prefs] is empty.
     *
     * Supported value types: [String], [Int], [Long], [Float], [Boolean], `Set<String>`.
     * Unsupported types are silently ignored.
     *
     * @param name File name.
     * @param prefs Map of key–value pairs to persist.
     * @param areUserSpecific When `true` the file name is scoped to the current player.
     */
    fun putAll(name: String, prefs: Map<String, *>, areUserSpecific: Boolean) {
        // Returning here skips the file lookup, so an empty map never reads the player id or
        // creates an editor.
        if (prefs.isEmpty()) return
        val editor = getPrefFile(name, areUserSpecific).edit()

        for ((key, value) in prefs) {
            // There is no else branch, so unsupported values are skipped rather than removed. This
            // covers null, and also Double: 1.0 is ignored, while 1.0f is stored as a Float.
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Set<*> -> {
                    // Only the outer Set type is checked. The element types are not verified
                    // before the set reaches the editor.
                    @Suppress("UNCHECKED_CAST")
                    editor.putStringSet(key, value as Set<String>)
                }
            }
        }

        // A single apply commits every entry from the loop together. Readers therefore see either
        // all of the new values or none of them.
        editor.apply()
    }

    /**
     * Removes [key] from the preferences file [name].
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     * Asynchronous — returns before writing to disk.
     */
    fun remove(name: String, key: String, isUserSpecific: Boolean) {
        val editor = getPrefFile(name, isUserSpecific).edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Translates the combination of [name] and [isUserSpecific] into the actual preferences
     * file name. When [isUserSpecific] is `true` the player id is prepended as a scope prefix
     * via [playerScopedName]; otherwise [name] is returned as-is.
     */
    private fun resolvePrefFileName(name: String, isUserSpecific: Boolean): String =
        if (isUserSpecific) playerScopedName(name) else name

    // -------------------------------------------------------------------------
    // Overloads without the user-specific flag (default = false)
    // -------------------------------------------------------------------------

    /**
     * Persists a boolean value for [key] in [name].
     * Always stores in a non-player-specific file. Use [putBoolean] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun putBoolean(name: String, key: String, value: Boolean) {
        putBoolean(name, key, value, isUserSpecific = false)
    }

    /**
     * Persists an integer value for [key] in [name].
     * Always stores in a non-player-specific file. Use [putInt] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun putInt(name: String, key: String, value: Int) {
        putInt(name, key, value, isUserSpecific = false)
    }

    /**
     * Persists a long value for [key] in [name].
     * Always stores in a non-player-specific file. Use [putLong] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun putLong(name: String, key: String, value: Long) {
        putLong(name, key, value, isUserSpecific = false)
    }

    /**
     * Persists a string for [key] in [name].
     * Always stores in a non-player-specific file. Use [putString] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun putString(name: String, key: String, value: String?) {
        putString(name, key, value, isUserSpecific = false)
    }

    /**
     * Persists a string set for [key] in [name].
     * Always stores in a non-player-specific file. Use [putStringSet] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun putStringSet(name: String, key: String, value: Set<String>) {
        putStringSet(name, key, value, isUserSpecific = false)
    }

    /**
     * Persists all entries from [prefs] in a single edit transaction.
     * Always stores in a non-player-specific file. Use [putAll] with
     * `areUserSpecific = true` to scope to the current player.
     */
    fun putAll(name: String, prefs: Map<String, *>) {
        putAll(name, prefs, areUserSpecific = false)
    }

    /**
     * Removes [key] from the preferences file [name].
     * Always removes from a non-player-specific file. Use [remove] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun remove(name: String, key: String) {
        remove(name, key, isUserSpecific = false)
    }

    /** Returns whether [key] has a stored value in the preferences file [name]. */
    fun containsKey(name: String, key: String): Boolean {
        // false keeps this read in the file named exactly [name], with no player prefix.
        return containsKey(name, key, false)
    }

    /**
     * Returns whether [key] exists in preference [name];
     * the file name is scoped to the current player if [isUserSpecific] = true
     */
    fun containsKey(name: String, key: String, isUserSpecific: Boolean): Boolean {
        // This is true whenever the key exists, whatever type was stored under it. A typed getter
        // for the wrong type can still fail.
        return getPrefFile(name, isUserSpecific).contains(key)
    }

    /** Returns the stored boolean for [key] in [name], or [defaultValue]. */
    fun getBoolean(name: String, key: String, defaultValue: Boolean): Boolean {
        // Three-argument calls resolve to this overload, not the one with defaults, because Kotlin
        // prefers the candidate that needs no default parameters filled in. Both forms read the
        // non-player-specific file.
        return getBoolean(name, key, defaultValue, isUserSpecific = false)
    }

    /**
     * Returns the stored boolean for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    fun getBoolean(name: String, key: String, defaultValue: Boolean = false, isUserSpecific: Boolean = false): Boolean {
        return getPrefFile(name, isUserSpecific).getBoolean(key, defaultValue)
    }

    /** Returns the stored int for [key] in [name], or [defaultValue]. */
    fun getInt(name: String, key: String, defaultValue: Int): Int {
        return getInt(name, key, defaultValue, isUserSpecific = false)
    }

    /**
     * Returns the stored int for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    fun getInt(name: String, key: String, defaultValue: Int = 0, isUserSpecific: Boolean = false): Int {
        return getPrefFile(name, isUserSpecific).getInt(key, defaultValue)
    }

    /** Returns the stored long for [key] in [name], or [defaultValue]. */
    fun getLong(name: String, key: String, defaultValue: Long): Long {
        return getLong(name, key, defaultValue, isUserSpecific = false)
    }

    /**
     * Returns the stored long for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    fun getLong(name: String, key: String, defaultValue: Long = 0L, isUserSpecific: Boolean = false): Long {
        return getPrefFile(name, isUserSpecific).getLong(key, defaultValue)
    }

    /**
     * Returns the stored string for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     */
    fun getString(name: String, key: String, defaultValue: String?): String? {
        return getString(name, key, defaultValue, isUserSpecific = false)
    }

    /**
     * Returns the stored string for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    fun getString(name: String, key: String, defaultValue: String? = "", isUserSpecific: Boolean = false): String? {
        // This default is an empty string, while the three-argument overload makes the caller pass
        // one explicitly, which may be null.
        return getPrefFile(name, isUserSpecific).getString(key, defaultValue)
    }

    /**
     * Returns the stored string set for [key] in [name], or [defaultValue] if not set.
     * Always reads from a non-player-specific file. Use [getStringSet] with
     * `isUserSpecific = true` to scope to the current player.
     */
    fun getStringSet(name: String, key: String, defaultValue: Set<String>?): Set<String>? {
        return getStringSet(name, key, defaultValue, isUserSpecific = false)
    }

    /**
     * Returns the stored string set for [key] in [name], or [defaultValue] if not set.
     * Reads synchronously from an in-memory cache backed by disk.
     * When [isUserSpecific] is `true` the file name is scoped to the current player.
     */
    fun getStringSet(name: String, key: String, defaultValue: Set<String>? = null, isUserSpecific: Boolean = false): Set<String>? {
        // The returned set comes straight from the preferences instance and must not be modified.
        // Copy it before changing it, then write it back with putStringSet.
        return getPrefFile(name, isUserSpecific).getStringSet(key, defaultValue)
    }
}
