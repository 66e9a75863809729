package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The zone names that parsing knows by default (c, built once); a(map, name, id) adds one.
 */
public abstract class DateTimeUtils {
    public static final AtomicReference<Map<String, AbstractDateTimeZone>> c = new AtomicReference<>();

    public static void a(Map<String, AbstractDateTimeZone> map, String name, String id) {
        try {
            map.put(name, AbstractDateTimeZone.a(id));
        } catch (RuntimeException ignored) {
        }
    }
}
