package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * A time zone: e its id; a(instant) the key of its name then, b(instant) its offset in milliseconds,
 * d(instant) whether standard time applies. a_3 is UTC; a(id) finds a zone, b() lists the ids, c() gives
 * the names, b(offset) prints an offset.
 */
public abstract class AbstractDateTimeZone {
    public static final AbstractDateTimeZone a_3 = new JdkZone(TimeZone.getTimeZone("UTC"));
    public static final DefaultNameProvider NAME_PROVIDER = new DefaultNameProvider();

    public final String e;

    public AbstractDateTimeZone(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.e = id;
    }

    public abstract String a(long instant);

    public abstract int b(long instant);

    public abstract boolean d(long instant);

    public static AbstractDateTimeZone a(String id) {
        if ("UTC".equals(id)) {
            return a_3;
        }
        TimeZone zone = TimeZone.getTimeZone(id);
        if (!zone.getID().equals(id)) {
            throw new IllegalArgumentException("The datetime zone id '" + id + "' is not recognised");
        }
        return new JdkZone(zone);
    }

    public static Provider b() {
        return () -> new TreeSet<>(Arrays.asList(TimeZone.getAvailableIDs()));
    }

    public static DefaultNameProvider c() {
        return NAME_PROVIDER;
    }

    /** Prints an offset as +HH:MM, with seconds and milliseconds when it has them. */
    public static String b(int offset) {
        StringBuilder sb = new StringBuilder();
        if (offset >= 0) {
            sb.append('+');
        } else {
            sb.append('-');
            offset = -offset;
        }
        int hours = offset / 3600000;
        int minutes = offset / 60000 % 60;
        int seconds = offset / 1000 % 60;
        int millis = offset % 1000;
        sb.append(String.format("%02d:%02d", hours, minutes));
        if (seconds != 0 || millis != 0) {
            sb.append(String.format(":%02d", seconds));
            if (millis != 0) {
                sb.append(String.format(".%03d", millis));
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return this.e;
    }

    /** The ids of the zones known. */
    public interface Provider {
        Set<String> getAvailableIDs();
    }

    /** A zone backed by java.util.TimeZone. */
    public static final class JdkZone extends AbstractDateTimeZone {
        public final TimeZone zone;

        public JdkZone(TimeZone zone) {
            super(zone.getID());
            this.zone = zone;
        }

        @Override
        public final String a(long instant) {
            return this.zone.inDaylightTime(new Date(instant)) ? "daylight" : "standard";
        }

        @Override
        public final int b(long instant) {
            return this.zone.getOffset(instant);
        }

        @Override
        public final boolean d(long instant) {
            return !this.zone.inDaylightTime(new Date(instant));
        }
    }
}
