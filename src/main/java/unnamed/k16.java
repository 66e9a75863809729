package unnamed;

import java.util.Map;

/**
 * Attributes: a map from keys to values, fixed once built.
 */
public final class k16 {
    public final Map<?, ?> c;

    public k16(Map<?, ?> values, byte unused) {
        this.c = values;
    }

}
