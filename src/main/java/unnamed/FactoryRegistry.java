package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds factory functions keyed by the class of the component they create.
 */
public final class FactoryRegistry {

    public final Map<Class<?>, ResultFunction<ComponentGraph, ?>> factoriesByType;

    public FactoryRegistry() {
        factoriesByType = new LinkedHashMap<>();
    }
}
