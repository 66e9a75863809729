package unnamed;

/** A map of K to V whose entries are kept in a compact hash table. */
public class IndexedMap<K, V> extends CompactHashTable {
}
