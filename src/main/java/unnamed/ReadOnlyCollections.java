package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class ReadOnlyCollections {
    /** A read-only copy of the map, in its iteration order. */
    public static <K, V> Map<K, V> a(Map<? extends K, ? extends V> map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1:
                Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            default:
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
        }
    }

    /** A read-only set of {@code elements}, in their order. */
    public static <T> Set<T> a(T[] elements) {
        return e(new java.util.LinkedHashSet<>(java.util.Arrays.asList(elements)));
    }

    /** An empty read-only map. */
    public static <K, V> Map<K, V> b() {
        return Collections.emptyMap();
    }

    /** A new hash set of the {@code items}. */
    public static <T> java.util.HashSet<T> b(Iterable<? extends T> items) {
        java.util.HashSet<T> set = new java.util.HashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    /** {@code set} read-only, the empty and one-element cases as the shared small sets. */
    public static <T> Set<T> e(Set<T> set) {
        switch (set.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(set.iterator().next());
            default:
                return set;
        }
    }
}
