/*
 * Collects parsed fields and turns them into a millisecond instant. Callers get slots through
 * allocateSaved and fill key with either priority or tag and locale; parseMillis then sorts the
 * slots with compareDurations, applies them to a starting instant of zero, and converts the local
 * result to UTC through the fixed offset or the zone. A shared saved array is copied before either
 * method writes to it, and an added year field makes parseMillis run again.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Locale;

/**
 * State maintained while parsing; the saved fields are combined into an instant.
 */
public final class ParseBucket {

    /**
     * The chronology in its UTC form; fields are applied in UTC and the offset is removed at the
     * end of parseMillis.
     */
    public final CameraConfig chronology;
    public final int defaultYear;
    public final Locale locale;
    /**
     * Zone taken from the chronology; used only when fixedOffset is null.
     */
    public DateTimeZone zone;
    /**
     * Offset in milliseconds that, when set, takes precedence over zone.
     */
    public Integer fixedOffset;
    public Integer pivotYear;
    /**
     * Only the first count slots are applied by parseMillis.
     */
    public LocalizedVersion[] saved;
    public int count;
    /**
     * When true the array is also referenced elsewhere, so it must be copied before it is sorted
     * or written.
     */
    public boolean sharedArray;

    public final long instant;
    public Object savedState;

    public ParseBucket(CameraConfig chrono, Locale localeParam, Integer pivotYear, int defaultYear) {
        super();
        chrono = DateUtils.withDefaultContext(chrono);
        // Start point for parseMillis; every field is applied onto zero.
        this.instant = 0L;
        this.zone = chrono.getFacing();
        this.chronology = chrono.withUtc();
        // A null locale falls back to the platform default.
        this.locale = (localeParam == null ? Locale.getDefault() : localeParam);
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
        // Starts with room for eight fields; allocateSaved doubles it when full.
        this.saved = new LocalizedVersion[8];
    }

    /**
     * Combines the saved fields into an instant.
     *
     * @param text  the parsed text, used in error messages, may be null
     * @return the parsed millis
     */
    public final long parseMillis(CharSequence text) {
        LocalizedVersion[] saved = this.saved;
        int count = this.count;
        // Sorting in place would reorder the other holder's array, hence the clone.
        if (sharedArray) {
            // The array is shared, so copy it before sorting.
            this.saved = saved = (LocalizedVersion[]) saved.clone();
            sharedArray = false;
        }

        // Sort the saved fields, largest range first.
        if (count > 10) {
            // Above ten fields the natural ordering of LocalizedVersion is used instead of the
            // insertion sort below.
            Arrays.sort(saved, 0, count);
        } else {
            for (int i=0; i<count; i++) {
                for (int j=i; j>0; j--) {
                    DateTimeParser previous = saved[j-1].key;
                    DateTimeParser current = saved[j].key;
                    // Range durations are compared first and the fields' own durations break ties;
                    // for entries A then B where the result is 1, B moves ahead of A, and the
                    // inner loop stops once a comparison gives 0 or less.
                    int result = compareDurations(previous.getRangeDurationField(), current.getRangeDurationField());
                    if (result == 0) {
                        result = compareDurations(previous.getDurationField(), current.getDurationField());
                    }
                    if (result <= 0) {
                        break;
                    }
                    LocalizedVersion savedValue = saved[j];
                    saved[j] = saved[j-1];
                    saved[j-1] = savedValue;
                }
            }
        }

        if (count > 0) {
            DurationField months = DurationFields.MONTHS.getField(this.chronology);
            DurationField days = DurationFields.DAYS.getField(this.chronology);
            DurationField first = saved[0].key.getDurationField();
            // After sorting, saved[0] holds the largest field; when its duration lies between
            // months and days inclusive by compareDurations, a year field holding defaultYear is
            // appended.
            if (compareDurations(first, months) >= 0 && compareDurations(first, days) <= 0) {
                // The first field lies between months and days, so a year field is added and parsing starts over.
                ParserFactory pf = Parsers.YEAR;
                int defaultYear = this.defaultYear;
                LocalizedVersion lvl = allocateSaved();
                lvl.key = pf.getField(this.chronology);
                lvl.priority = defaultYear;
                lvl.tag = null;
                lvl.locale = null;
                // The retried call sorts again with the year field included, so the check is made
                // against whatever field now sorts first.
                return parseMillis(text);
            }
        }

        // Fields are applied onto this.instant, which the constructor fixes at zero.
        long instant = this.instant;
        try {
            // First pass sets every field and rounds down after each one.
            for (int i=0; i<count; i++) {
                LocalizedVersion lvl = saved[i];
                String tag = lvl.tag;
                if (tag == null) {
                    instant = lvl.key.set(lvl.priority, instant);
                } else {
                    instant = lvl.key.setText(instant, tag, lvl.locale);
                }
                instant = lvl.key.roundFloor(instant);
            }
            // Second pass sets all fields again onto the first pass's result, rounding only after
            // the last field.
            for (int i=0; i<count; i++) {
                LocalizedVersion lvl = saved[i];
                boolean last = (i == count - 1);
                String tag = lvl.tag;
                if (tag == null) {
                    instant = lvl.key.set(lvl.priority, instant);
                } else {
                    instant = lvl.key.setText(instant, tag, lvl.locale);
                }
                if (last) {
                    instant = lvl.key.roundFloor(instant);
                }
            }
        } catch (ParseFailure hc) {
            // With text abc and an exception message bad value, the message becomes Cannot parse
            // "abc": bad value; without text the exception is rethrown unchanged.
            if (text != null) {
                // Prepend the original text to the exception message.
                String message = "Cannot parse \"" + text + '"';
                if (hc.message != null) {
                    if (message != null) {
                        message += ": " + hc.message;
                    }
                    hc.message = message;
                } else {
                    hc.message = message;
                }
            }
            throw hc;
        }

        Integer fixedOffset = this.fixedOffset;
        if (fixedOffset != null) {
            // The computed value is local time, so subtracting the offset gives UTC: an offset of
            // 3600000 on local 7200000 yields 3600000.
            instant -= fixedOffset;
        } else if (zone != null) {
            // The offset is looked up for the local value, then checked against the offset at the
            // adjusted instant; a mismatch means the local time fell in an offset transition, so
            // IllegalInstantException is thrown.
            int offset = zone.getOffsetFromLocal(instant);
            instant -= offset;
            if (offset != zone.getOffset(instant)) {
                String message =
                        "Illegal instant due to time zone offset transition (" + zone + ")";
                if (text != null) {
                    message = "Cannot parse \"" + text + "\": " + message;
                }
                throw new IllegalInstantException(message);
            }
        }

        return instant;
    }

    public static DateTimeZone getZone(ParseBucket bucket) {
        return bucket.zone;
    }

    public static Integer getFixedOffset(ParseBucket bucket) {
        return bucket.fixedOffset;
    }

    // Unsupported or null durations compare as the smallest.
    public static int compareDurations(DurationField a, DurationField b) {
        // Both null or unsupported gives 0, only a unsupported gives -1, only b unsupported gives
        // 1; otherwise the natural order is negated so larger durations sort first.
        if (a == null || !a.isSupported()) {
            if (b == null || !b.isSupported()) {
                return 0;
            }
            return -1;
        }
        if (b == null || !b.isSupported()) {
            return 1;
        }

        return -a.compareTo(b);
    }

    public static LocalizedVersion[] getSaved(ParseBucket bucket) {
        return bucket.saved;
    }

    public static int getCount(ParseBucket bucket) {
        return bucket.count;
    }

    // Returns storage for a new saved field, growing or unsharing the array as needed.
    public final LocalizedVersion allocateSaved() {
        LocalizedVersion[] saved = this.saved;
        int count = this.count;
        // Copies when full or shared: with count 8 in an eight-slot array the new array has 16
        // slots, while a shared array with room keeps its length.
        if (count == saved.length || sharedArray) {
            LocalizedVersion[] newArray = 
                new LocalizedVersion[count == saved.length ? count * 2 : saved.length];
            System.arraycopy(saved, 0, newArray, 0, count);
            this.saved = saved = newArray;
            sharedArray = false;
        }
        // Any recorded saved state is dropped whenever a field is added.
        savedState = null;

        // An existing object in the slot is reused, so callers must set every field, as
        // parseMillis does for key, priority, tag and locale.
        LocalizedVersion lvl = saved[count];
        if (lvl == null) {
            lvl = new LocalizedVersion();
            saved[count] = lvl;
        }
        this.count = count + 1;
        return lvl;
    }

}
