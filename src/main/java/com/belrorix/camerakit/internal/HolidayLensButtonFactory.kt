/*
 * Builds the streams behind the holiday lens button. A user-facing enabled flag is gated by a
 * remote boolean flag. The button state combines that flag with the bundled-mode flag and the
 * inverted icon provider flag, and goes into a CombinedAdjustmentSource with the camera lifecycle.
 * A CSV URL validity flag is combined with the enabled flag. A chain of transformers wraps the
 * supplied button transformer. Every remote flag is read through
 * configurationRepository.open(ConfigurationKey).
 */
package com.belrorix.camerakit.internal

import java.util.concurrent.TimeUnit
import unnamed.*

/**
 * Factory functions wiring the holiday lens button to remote configuration, analytics and lens statistics.
 */
internal object HolidayLensButtonFactory {
    // switchMap drops the previous inner stream whenever the remote flag emits again, so only the
    // latest server value drives the result.
    fun createHolidayLensButtonEnabled(
        configurationRepository: ConfigurationRepository, userDataRepository: UserDataRepository, clock: Clock
    ): Stream<Boolean> = configurationRepository
        .open(ConfigurationKey)
        .observeBoolean(LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_ENABLED)
        .switchMap { holidayLensButtonEnabled ->
            createHolidayLensButtonEnabledStream(userDataRepository, clock, holidayLensButtonEnabled)
        }

    // Never invoked with a record: the source stream is empty
    private fun UserDataRecord.toTimestamp(): Long =
        throw NullPointerException()

    // A timestamp counts as expired when it is older than elapsed time minus EXPIRY_MILLIS:
    // elapsed 10000 with an expiry of 3000 makes anything below 7000 expired.
    private fun isTimestampExpired(clock: Clock, timestamp: Long): Boolean =
        timestamp < clock.getElapsed(TimeUnit.MILLISECONDS) - HolidayLensButtonSettings.EXPIRY_MILLIS

    private fun createHolidayLensButtonEnabledStream(
        userDataRepository: UserDataRepository, clock: Clock, holidayLensButtonEnabledOnServer: Boolean
    ) = if (holidayLensButtonEnabledOnServer) {
        // takeFirst keeps only the first record's timestamp, so the expiry check runs at most once
        // per server value. A server value of false skips this and emits false directly.
        EmptyStream.INSTANCE.map { record ->
            (record as UserDataRecord).toTimestamp()
        }.takeFirst().map { timestamp ->
            isTimestampExpired(clock, timestamp as Long)
        }
    } else Stream.just(false)

    internal fun createHolidayLensButtonData(
        cameraLifecycle: Stream<*>,
        configurationRepository: ConfigurationRepository,
        holidayLensButtonEnabledToUser: Stream<Boolean>,
        holidayIconProviderEnabled: Stream<Boolean>
    ): CombinedAdjustmentSource {
        // distinctUntilChanged stops repeated equal values from recombining the button state.
        val isRemoteHolidayBundledModeEnabled = configurationRepository
            .open(ConfigurationKey)
            .observeBoolean(LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_BUNDLED_MODE_ENABLED)
            .distinctUntilChanged()
        // combineLatest emits only after all three sources have emitted once. The icon provider
        // flag is negated, so the combiner sees true when the icon provider is disabled.
        return CombinedAdjustmentSource(
            Stream.combineLatest(
                holidayLensButtonEnabledToUser,
                isRemoteHolidayBundledModeEnabled,
                holidayIconProviderEnabled.map { enabled -> !enabled },
                HolidayLensButtonStateCombiner()
            ),
            cameraLifecycle
        )
    }

    internal fun createHolidayLensCsvUrl(
        configurationRepository: ConfigurationRepository,
        holidayLensButtonEnabledToUser: Stream<Boolean>
    ) = Stream.combineLatest(
        configurationRepository.open(ConfigurationKey).observeString(
            LensFeatureFlag.LENSES_HOLIDAY_LENS_BUTTON_CSV_URL
        ).map { value ->
            isLensId(value as String)
        },
        holidayLensButtonEnabledToUser,
        HolidayLensCsvStateCombiner()
    )

    // A null parse result becomes InvalidLensId, so the result is true only when parsing yields a
    // LensIdValue.
    private fun isLensId(value: String): Boolean =
        (LensIdParser.parse(value) ?: InvalidLensId) is LensIdValue

    // The transformers are passed to compose in this order: statistics, lifecycle container, hide
    // condition, analytics, window bounds.
    internal fun createHolidayLensButtonTransformer(
        cameraLifecycle: Stream<*>,
        windowRect: Stream<*>,
        hideWhen: Stream<*>,
        lensStatisticsRepository: LensStatisticsRepository,
        analyticsEventHandler: AnalyticsEventHandler,
        holidayLensButtonTransformer: PromptSourceFactory
    ): PromptSourceFactory = CarouselViewTransformer.compose(
        holidayLensButtonTransformer,
        LensStatisticsTransformer(lensStatisticsRepository, cameraLifecycle, analyticsEventHandler),
        ServiceContainer(cameraLifecycle),
        HideWhenTransformer(hideWhen),
        AnalyticsTransformer(analyticsEventHandler),
        CarouselViewTransformer.withinWindow(windowRect)
    )
}
