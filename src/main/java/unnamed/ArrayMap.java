package unnamed;

import java.util.LinkedHashMap;

/** A map that keeps its entries in the order they were first put. */
public final class ArrayMap<K, V> extends LinkedHashMap<K, V> {
}
