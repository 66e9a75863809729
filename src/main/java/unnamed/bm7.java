package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The zone names that parsing knows by default (c, built once); a(map, name, id) adds one.
 */
public abstract class bm7 {
    public static final AtomicReference<Map<String, em7>> c = new AtomicReference<>();

    public static void a(Map<String, em7> map, String name, String id) {
        try {
            map.put(name, em7.a(id));
        } catch (RuntimeException ignored) {
        }
    }
}
