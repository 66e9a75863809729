package com.peldador.android.uploader

import com.peldador.android.network.managers.PerformanceManager

/**
 * Class responsible for fetching performances for given set of
 * performance keys and extracting the performance keys for the
 * performances that are completely rendered.
 */
internal class RenderedPerformanceKeysFetch(private val keys: Set<String>) {

    /**
     * Fetches performances for the performance keys
     * in [keys] and filters the result to only contain performances in
     * a completely rendered state.
     *
     * @return [Set] of [String] performance keys for performances
     * in the fully rendered states.
     */
    fun run() : Set<String> {

        // This is a network fetch; CheckStatusForBatch calls it off the main thread.
        val result = PerformanceManager.getInstance().fetchPerformances(keys)

        // A failed fetch or null list yields an empty set, so no key counts as rendered.
        return if (result.ok() && result.mPerformances != null) {
            // toSet collapses duplicate keys.
            result.mPerformances?.asSequence().orEmpty()
                .filter(RenderedPerformanceFilter)
                .map(PerformanceKeySelector)
                .toSet()
        } else {
            emptySet()
        }

    }

}
