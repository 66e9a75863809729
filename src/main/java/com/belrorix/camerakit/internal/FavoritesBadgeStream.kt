package com.belrorix.camerakit.internal

import unnamed.*

internal class FavoritesBadgeStream(private val settingsStore: ChannelFactory2) {
    /**
     * Determines the visibility of the "favorites in carousel" badge.
     * The badge is displayed if the badge animation and favorites in carousel are enabled
     * while the collection mode is not.
     *
     * @param animationEnabled Flag indicating if the badge animation is enabled.
     * @param favoritesEnabled Flag indicating if the favorites in carousel is enabled.
     * @param collectionModeEnabled Flag indicating if the favorites collection mode is enabled.
     * @return The visibility of the badge.
     */
    private fun shouldShowBadge(
        animationEnabled: Boolean,
        favoritesEnabled: Boolean,
        collectionModeEnabled: Boolean,
    ): Boolean = animationEnabled && favoritesEnabled && !collectionModeEnabled

    private val favoritesEnabledFlow =
        settingsStore.toFeatureFlags()
            .booleanFlag(LensFeatureFlags.LENSES_FAVORITES_IN_CAROUSEL_ENABLED)
            .toValueStream()
    /**
     * Recomputed whenever any of the three flags changes. distinctUntilChanged stops repeated
     * equal results from restarting the session count lookup, and replay().refCount() shares one
     * upstream among subscribers and replays the latest state.
     */
    private val badgeVisibility =
        Timer2.combineLatest(
            settingsStore.toFeatureFlags()
                .flag<Boolean>(
                    LensFeatureFlags.LENSES_FAVORITES_IN_CAROUSEL_BADGE_ANIMATION_ENABLED,
                ),
            settingsStore.toFeatureFlags()
                .flag<Boolean>(
                    LensFeatureFlags.LENSES_FAVORITES_IN_CAROUSEL_ENABLED,
                ),
            settingsStore.toFeatureFlags()
                .flag<Boolean>(
                    LensFeatureFlags.LENSES_FAVORITES_IN_CAROUSEL_COLLECTION_MODE_ENABLED,
                ),
            ::shouldShowBadge,
        )
            .distinctUntilChanged()
            .switchMapSingle(::createBadgeState)
            .replay().refCount()

    /**
     * Shows the badge only while fewer than three sessions have been counted.
     * @param animationEnabled whether the badge may be shown at all
     * @return whether the badge should be shown
     */
    private fun createBadgeState(
        animationEnabled: Boolean,
    ): ValueSource<Boolean> =
        if (animationEnabled) {
            // Shown only while the stored session count is 0, 1 or 2; from 3 onward it is hidden.
            settingsStore.featureFlags(FeatureFlagNamespace.DEFAULT)
                .intFlag(LensFeatureFlags.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT)
                .map(::isFewerThanThreeSessions)
        } else {
            // When the badge is disallowed, the session count is never read.
            Observable2.just(false)
        }

    /**
     * With a count of 2 this gives true; with 3 it gives false.
     */
    private fun isFewerThanThreeSessions(sessionsCount: Int) = sessionsCount < 3

    /**
     * Reads the stored number of badge sessions and increments it.
     *
     * @return A stream performing the increment.
     */
    fun sessionsCountStream(): SessionCountFlow =
        settingsStore.featureFlags(FeatureFlagNamespace.DEFAULT)
            .flag<Int>(LensFeatureFlags.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT)
            .take(1)
            .map(::incrementSessionsCount) as SessionCountFlow

    /**
     * Increments the number of sessions count.
     * @param sessionsCount The current number of sessions count.
     */
    private fun incrementSessionsCount(sessionsCount: Int) =
        settingsStore.updater()
            .set(LensFeatureFlags.LENSES_FAVORITES_CAROUSEL_BADGE_SESSIONS_COUNT, sessionsCount + 1)
            .apply()
}

/**
 * Reads the flag with the reader matching [T], falling back to the flag's default value.
 */
private inline fun <reified T : Any> FeatureFlagReader.flag(key: LensFeatureFlags): Timer2<T> {
    // Both primitive and boxed classes are matched, so either form of T::class.java picks the same
    // reader.
    val source = when (T::class.java) {
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> booleanFlag(key)
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> intFlag(key)
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> longFlag(key)
        Float::class.javaPrimitiveType, Float::class.javaObjectType -> floatFlag(key)
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> doubleFlag(key)
        // String flags need a StringFlagKey; any other key type throws ClassCastException here.
        String::class.java, String::class.javaObjectType -> stringFlag(key as StringFlagKey)
        ByteArray::class.java, Array<Byte>::class.java -> byteArrayFlag(key)
        else -> throw IllegalArgumentException("Unsupported input type: [${T::class.java}]")
    }
    // An unsupported T throws before any stream is built.
    return source.cast(T::class.java).observeOrDefault(key.delegate.defaultValue as T)
}
