/*
 * Insertion-ordered map whose writes are rejected once its mutable flag is cleared; clear, put,
 * putAll and remove all call checkMutable first. put and putAll also check keys and values for
 * null. equals and hashCode treat byte[] values by content, so two maps holding equal arrays
 * match.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap2<K, V> extends LinkedHashMap<K, V> {
    /**
     * Frozen by the static block below, which has to follow this initializer because static
     * initialization runs in textual order.
     */
    public static final ImmutableMap2 EMPTY = new ImmutableMap2<>();
    public boolean mutable = true;

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (isEmpty()) {
            // An empty map hands out an immutable set, so nothing can be added through it.
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    static {
        EMPTY.mutable = false;
    }

    private ImmutableMap2(Map<K, V> other) {
        super(other);
    }

    public ImmutableMap2() {
    }

    /**
     * Copies start writable, even when made from EMPTY.
     */
    public final ImmutableMap2<K, V> copy() {
        if (isEmpty()) {
            return new ImmutableMap2<>();
        }
        return new ImmutableMap2<>(this);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> m) {
        checkMutable();
        // All keys and values are checked before super.putAll inserts any of them.
        for (K key : m.keySet()) {
            ProtoUtil.checkNotNull(key);
            ProtoUtil.checkNotNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) {
            return true;
        }
        if (size() != other.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> keyValues = entrySet().iterator();
        while (keyValues.hasNext()) {
            Map.Entry<K, V> entry = keyValues.next();
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // byte[] values compare by content: two distinct arrays holding 1 and 2 count as
            // equal, while any other pair uses equals.
            if (!(value instanceof byte[]) || !(otherValue instanceof byte[])) {
                if (!value.equals(otherValue)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            // Adds key-hash XOR value-hash for each entry, so entry order does not matter: hashes
            // 3 and 5 add 6.
            result += hashElement(entry.getKey()) ^ hashElement(entry.getValue());
        }
        return result;
    }

    private static int hashElement(Object o) {
        if (o instanceof byte[]) {
            return ProtoUtil.hashBytesNonZero((byte[]) o);
        }
        if (o instanceof ProtoUtil.NumberedEnum) {
            // A NumberedEnum key or value makes hashCode throw.
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        ProtoUtil.checkNotNull(key);
        if (value == null) {
            throw null;
        }
        return super.put(key, value);
    }

    @Override
    public final V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
