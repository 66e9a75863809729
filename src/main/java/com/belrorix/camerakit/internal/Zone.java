/*
 * A zone given by an id and a fixed offset in milliseconds. fixedOffset returns the shared UTC
 * DEFAULT whenever the offset is zero and builds a new instance otherwise. offsetId formats any
 * offset as text without needing an instance. equals and hashCode both use the id and the offset.
 */
package com.belrorix.camerakit.internal;

/** A time zone with a fixed offset from UTC. */
public final class Zone {
    public static final Zone DEFAULT = new Zone("UTC", 0);

    public final String id;
    public final int offsetMillis;

    private Zone(String id, int offsetMillis) {
        this.id = id;
        this.offsetMillis = offsetMillis;
    }

    public static Zone fixedOffset(String id, int offsetMillis) {
        // A zero offset ignores the id, so fixedOffset("X", 0) returns DEFAULT, whose id is UTC,
        // not X.
        return offsetMillis == 0 ? DEFAULT : new Zone(id, offsetMillis);
    }

    /** The offset as text: +HH:MM, with :SS and .SSS when they are not zero. */
    public static String offsetId(int offsetMillis) {
        StringBuilder text = new StringBuilder(offsetMillis >= 0 ? "+" : "-");
        int millis = Math.abs(offsetMillis);
        // Example: -19800000 takes the sign -, then 5 hours and 330 % 60 = 30 minutes, with zero
        // seconds and millis, giving -05:30.
        int hours = millis / 3600000;
        int minutes = millis / 60000 % 60;
        int seconds = millis / 1000 % 60;
        int rest = millis % 1000;
        text.append(String.format(java.util.Locale.ROOT, "%02d:%02d", hours, minutes));
        if (seconds != 0 || rest != 0) {
            text.append(String.format(java.util.Locale.ROOT, ":%02d", seconds));
            if (rest != 0) {
                text.append(String.format(java.util.Locale.ROOT, ".%03d", rest));
            }
        }
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Zone && id.equals(((Zone) other).id) && offsetMillis == ((Zone) other).offsetMillis;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + offsetMillis;
    }

    @Override
    public String toString() {
        return id;
    }
}
