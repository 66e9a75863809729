package com.peldador.android.logging

import java.lang.ref.WeakReference

/**
 * Tracks user journey entries, keyed by the identifiers of the views they belong to.
 */
internal object UserJourneyTracker {
    /**
     * An entry of the user journey.
     */
    interface UserJourneyEntry {
        val analyticsString: String
        val isLevelZero: Boolean
    }

    interface OnNextTrackCallback {
        fun invoke(entry: UserJourneyEntry)
    }

    /**
     * LinkedHashMap keeps entries in insertion order; 20 is only the initial capacity, not a
     * limit.
     */
    private val journeyEntries = LinkedHashMap<String, UserJourneyEntry>(20)
    /**
     * Weak references keep this tracker from holding callbacks alive.
     */
    private val nextTrackCallbacks = mutableListOf<WeakReference<OnNextTrackCallback>>()
}
