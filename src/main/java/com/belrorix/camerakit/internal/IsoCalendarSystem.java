/*
 * The ISO calendar tied to one time zone. Only the year, month-of-year and day-of-month getters
 * return working fields, and every other getter returns a shared unsupported field or duration
 * unit. INSTANCE is the UTC calendar, built straight from the shared year rules. forZone() gives
 * one cached instance for each other zone, whose three fields wrap INSTANCE's UTC fields with that
 * zone. withOrientation() switches zones through forZone(), and copyBuilder() always returns the
 * UTC instance.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The ISO calendar system in one zone, one instance a zone (INSTANCE is the UTC one). Its year
 * (getIso), month of the year (getSampleRate) and day of the month (getQuality) are real fields; the
 * other fields and the duration units answer the unsupported field and unit.
 */
public final class IsoCalendarSystem extends CameraConfig {
    /**
     * One rules object is shared by the three UTC fields, and through them by every zoned
     * instance.
     */
    private static final IsoYearRules RULES = new IsoYearRules();
    /**
     * The cache lives for the life of the class, so each zone's instance is kept once it is made.
     */
    private static final ConcurrentHashMap<CalendarTimeZone, IsoCalendarSystem> byZone = new ConcurrentHashMap<>();

    /**
     * The UTC fields read the rules directly; every other zone wraps these same three fields
     * rather than building its own.
     */
    public static final IsoCalendarSystem INSTANCE = new IsoCalendarSystem(CalendarTimeZone.UTC,
            new IsoYearField(RULES), new IsoMonthOfYearField(RULES), new IsoDayOfMonthField(RULES));

    public final CalendarTimeZone zone;
    public final DateTimeField year;
    public final DateTimeField monthOfYear;
    public final DateTimeField dayOfMonth;

    /**
     * Private, so instances only come from INSTANCE or forZone().
     */
    private IsoCalendarSystem(CalendarTimeZone zone, DateTimeField year, DateTimeField monthOfYear, DateTimeField dayOfMonth) {
        this.zone = zone;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    /** The instance of {@code zone}; a null zone means the default zone. */
    public static IsoCalendarSystem forZone(CalendarTimeZone zone) {
        // Resolved before the UTC check, so when the system default zone is CalendarTimeZone.UTC,
        // a null zone also returns INSTANCE.
        if (zone == null) {
            zone = CalendarTimeZone.systemDefault();
        }
        // Compared by reference, so the UTC zone never enters the map and always returns INSTANCE.
        if (zone == CalendarTimeZone.UTC) {
            return INSTANCE;
        }
        // computeIfAbsent builds the instance once for each zone; callers racing on the same zone
        // all get the stored instance.
        return byZone.computeIfAbsent(zone, z -> new IsoCalendarSystem(z, new ZonedDateField(INSTANCE.year, z),
                new ZonedDateField(INSTANCE.monthOfYear, z), new ZonedDateField(INSTANCE.dayOfMonth, z)));
    }

    @Override
    public CalendarTimeZone getFacing() {
        return zone;
    }

    @Override
    public CameraConfig withOrientation(CalendarTimeZone zone) {
        // The zones are compared by reference; a different or null zone goes through forZone(), so
        // null gives the default zone.
        return zone == this.zone ? this : forZone(zone);
    }

    @Override
    public CameraConfig copyBuilder() {
        // Always returns the UTC calendar, whatever this instance's zone is.
        return INSTANCE;
    }

    /**
     * The year field: the rules' own field for UTC, a zoned wrapper of it otherwise.
     */
    @Override
    public DateTimeField getIso() {
        return year;
    }

    @Override
    public DateTimeField getSampleRate() {
        return monthOfYear;
    }

    @Override
    public DateTimeField getQuality() {
        return dayOfMonth;
    }

    @Override
    public String toString() {
        // For example, the UTC instance prints as IsoCalendarSystem[ followed by the zone's text
        // and ].
        return "IsoCalendarSystem[" + zone + "]";
    }

    // The getters below name no field that the calendar system's users identify.

    @Override
    public CalendarDurationField isMirrored() {
        // Each duration getter from here returns the one shared UnsupportedDurationUnit instance.
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isPortrait() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isHdr() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isAutoFocus() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isMuted() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isNightMode() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isStabilized() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField isSilent() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField getFlashEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField getFrontCamera() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField getTorchEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public CalendarDurationField getZoomEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    /**
     * Each date field getter from here returns the one shared UnsupportedDateField instance.
     */
    @Override
    public DateTimeField getAspectRatio() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getBitrate() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getBurstCount() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getChannels() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getDelay() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getDepth() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getExposure() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getFocusDistance() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getFrameRate() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getHeight() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getOffsetX() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getOffsetY() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getPreviewHeight() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getPreviewWidth() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getRetries() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getShutterSpeed() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getStride() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getTimeout() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getWhiteBalance() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public DateTimeField getWidth() {
        return UnsupportedDateField.INSTANCE;
    }
}
