/*
 * Provides a read-only map from each primitive class, void included, to its wrapper class, for
 * example Integer.TYPE to Integer.class; any put on it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class PrimitiveWrapperMap {
    /**
     * The instance initializer fills the anonymous HashMap before it is wrapped. A capacity of 16
     * keeps the nine entries under the default 0.75 load threshold of 12, so the map never resizes
     * while it is filled.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(new HashMap<Class<?>, Class<?>>(16) {
        {
            put(Boolean.TYPE, Boolean.class);
            put(Byte.TYPE, Byte.class);
            put(Character.TYPE, Character.class);
            put(Double.TYPE, Double.class);
            put(Float.TYPE, Float.class);
            put(Integer.TYPE, Integer.class);
            put(Long.TYPE, Long.class);
            put(Short.TYPE, Short.class);
            put(Void.TYPE, Void.class);
        }
    });

    static {
        // The reverse map is built but not retained
        Collections.unmodifiableMap(new HashMap<Class<?>, Class<?>>(16) {
            {
                put(Boolean.class, Boolean.TYPE);
                put(Byte.class, Byte.TYPE);
                put(Character.class, Character.TYPE);
                put(Double.class, Double.TYPE);
                put(Float.class, Float.TYPE);
                put(Integer.class, Integer.TYPE);
                put(Long.class, Long.TYPE);
                put(Short.class, Short.TYPE);
                put(Void.class, Void.TYPE);
            }
        });
    }
}
