package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class AttributesBuilder {
    public Map<AttributesKey<?>, Object> c;
    public Attributes b;

    public AttributesBuilder(Attributes b) {
        assert b != null;
        this.b = b;
    }

    /**
     * Entries put through a(label, value) win over b's entries with the same key; keys only in b
     * are copied across. Clearing c makes later calls return the same Attributes until the next put.
     */
    public final Attributes a() {
        if (c != null) {
            for (Map.Entry entry : b.c.entrySet()) {
                if (!c.containsKey(entry.getKey())) {
                    ((Map) c).put(entry.getKey(), entry.getValue());
                }
            }
            b = new Attributes(c, (byte) 0);
            c = null;
        }
        return b;
    }

    public final <T> AttributesBuilder a(AttributesKey<T> label, T value) {
        if (c == null) {
            // Identity map, so labels match by reference, not by equals().
            c = new IdentityHashMap<>(1);
        }

        c.put(label, value);
        return this;
    }
}
