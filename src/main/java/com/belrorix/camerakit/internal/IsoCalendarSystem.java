/*
 * ISO calendar for a time zone, with one shared instance per zone. The UTC instance holds the
 * year, month-of-year and day-of-month fields, all built on one IsoYearRules. Any other zone wraps
 * those three UTC fields in ZonedDateField together with its zone. Callers reach instances through
 * forZone or withOrientation, and the getters that are not calendar fields return shared
 * unsupported singletons.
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
     * All three UTC fields share this object, so year, month and day apply the same year rules.
     */
    private static final IsoYearRules RULES = new IsoYearRules();
    /**
     * Cache of non-UTC instances keyed by zone. This class never removes entries, and UTC is never
     * stored because forZone answers it with INSTANCE.
     */
    private static final ConcurrentHashMap<ux1, IsoCalendarSystem> byZone = new ConcurrentHashMap<>();

    /**
     * Static fields initialize in text order, so RULES must stay above this line or the fields
     * would receive a null rules object.
     */
    public static final IsoCalendarSystem INSTANCE = new IsoCalendarSystem(ux1.UTC,
            new IsoYearField(RULES), new IsoMonthOfYearField(RULES), new IsoDayOfMonthField(RULES));

    public final ux1 zone;
    public final rw1 year;
    public final rw1 monthOfYear;
    public final rw1 dayOfMonth;

    private IsoCalendarSystem(ux1 zone, rw1 year, rw1 monthOfYear, rw1 dayOfMonth) {
        this.zone = zone;
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
    }

    /** The instance of {@code zone}; a null zone means the default zone. */
    public static IsoCalendarSystem forZone(ux1 zone) {
        if (zone == null) {
            zone = ux1.systemDefault();
        }
        // This is an identity check, so only the ux1.UTC object itself takes the shortcut; any
        // other zone object goes on to the cache.
        if (zone == ux1.UTC) {
            return INSTANCE;
        }
        // computeIfAbsent on a ConcurrentHashMap runs the factory at most once per zone, so
        // concurrent callers share one instance. The zoned fields wrap INSTANCE's fields, which
        // exist by the time any static method runs.
        return byZone.computeIfAbsent(zone, z -> new IsoCalendarSystem(z, new ZonedDateField(INSTANCE.year, z),
                new ZonedDateField(INSTANCE.monthOfYear, z), new ZonedDateField(INSTANCE.dayOfMonth, z)));
    }

    @Override
    public ux1 getFacing() {
        return zone;
    }

    @Override
    public CameraConfig withOrientation(ux1 zone) {
        // Returns this for the same zone object and otherwise defers to forZone, so a null zone
        // yields the default zone's instance.
        return zone == this.zone ? this : forZone(zone);
    }

    @Override
    public CameraConfig copyBuilder() {
        // Always the UTC instance, whatever zone this instance has.
        return INSTANCE;
    }

    @Override
    public rw1 getIso() {
        // For INSTANCE this is the UTC year field; other zones return the zone-wrapped field.
        return year;
    }

    @Override
    public rw1 getSampleRate() {
        return monthOfYear;
    }

    @Override
    public rw1 getQuality() {
        return dayOfMonth;
    }

    @Override
    public String toString() {
        return "IsoCalendarSystem[" + zone + "]";
    }

    // The getters below name no field that the calendar system's users identify.

    @Override
    public r73 isMirrored() {
        // This getter and the eleven after it, through getZoomEnabled, return the same
        // UnsupportedDurationUnit instance.
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isPortrait() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isHdr() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isAutoFocus() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isMuted() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isNightMode() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isStabilized() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 isSilent() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 getFlashEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 getFrontCamera() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 getTorchEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public r73 getZoomEnabled() {
        return UnsupportedDurationUnit.INSTANCE;
    }

    @Override
    public rw1 getAspectRatio() {
        // This getter and the nineteen after it, through getWidth, return
        // UnsupportedDateField.INSTANCE, the same object for every zone.
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getBitrate() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getBurstCount() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getChannels() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getDelay() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getDepth() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getExposure() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getFocusDistance() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getFrameRate() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getHeight() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getOffsetX() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getOffsetY() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getPreviewHeight() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getPreviewWidth() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getRetries() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getShutterSpeed() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getStride() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getTimeout() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getWhiteBalance() {
        return UnsupportedDateField.INSTANCE;
    }

    @Override
    public rw1 getWidth() {
        // Like the other unsupported getters, this ignores the zone, so every instance returns the
        // same object.
        return UnsupportedDateField.INSTANCE;
    }
}
