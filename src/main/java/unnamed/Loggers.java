package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named loggers that collect the fields of their current event. */
public final class Loggers {
    public static final Loggers MEDIA_MUXER = new Loggers("media_muxer");

    public final String name;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public Loggers(String name) {
        this.name = name;
    }

    /** Sets a field of the current event. */
    public synchronized Loggers put(String key, Object value) {
        this.fields.put(key, value);
        return this;
    }
}
