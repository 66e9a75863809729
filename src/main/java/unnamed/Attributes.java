package unnamed;

import java.util.Map;

/**
 * Attributes: a map from keys to values, fixed once built.
 */
public final class Attributes {
    public final Map<?, ?> c;

    public Attributes(Map<?, ?> values, byte unused) {
        this.c = values;
    }

}
