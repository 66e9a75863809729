/*
 * Collects label-to-value overrides and merges them onto a base k16 on build. a(label, value)
 * creates the map lazily; a() adds base entries whose labels are not overridden, wraps the result
 * in a new k16 and clears the pending map.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class i16 {
    public Map<j16<?>, Object> c;
    public k16 b;

    public i16(k16 b) {
        assert b != null;
        this.b = b;
    }

    public final k16 a() {
        if (c != null) {
            for (Map.Entry entry : b.c.entrySet()) {
                if (!c.containsKey(entry.getKey())) {
                    ((Map) c).put(entry.getKey(), entry.getValue());
                }
            }
            b = new k16(c, (byte) 0);
            c = null;
        }
        // Without puts since the last build, the same k16 is returned again.
        return b;
    }

    public final <T> i16 a(j16<T> label, T value) {
        if (c == null) {
            // An identity map, so labels match by reference rather than by equals.
            c = new IdentityHashMap<>(1);
        }

        c.put(label, value);
        return this;
    }
}
