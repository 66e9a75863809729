/*
 * Turns profiling options into a LensMap from each profile scope's name to its statistic.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttributeMapper<T, R> implements Function {
    public static final AttributeMapper INSTANCE;

    static {
        INSTANCE = new AttributeMapper();
    }

    public AttributeMapper() {
        super();
    }

    @Override
    public final Object apply(Object input) {
        ProfilingOptions o = (ProfilingOptions) input;
        // The map keeps the profile list's order, a repeated scope name keeps the later statistic,
        // and with no profiles the map is empty.
        Map map = (Map) new LinkedHashMap();
        for (Profile option : o.profiles) {
            map.put(option.scope.getName(), option.statistic);
        }
        return new LensMap((Map) map);
    }
}
