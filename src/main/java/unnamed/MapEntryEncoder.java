/*
 * Holds the key and value formats of a map entry and computes the encoded size of an entry.
 */
package unnamed;

public class MapEntryEncoder<K, V> {
   public final KeyedPair<K, V> entry;

   public MapEntryEncoder(FieldFormat.Type keyType, K key, FieldFormat.Type valueType, V value) {
      this.entry = new KeyedPair<>(keyType, key, valueType, value);
   }

   public static <K, V> int computeSize(KeyedPair<K, V> entry, K key, V value) {
      // The key is sized as field 1 and the value as field 2, the layout protobuf uses for map
      // entries, and the result is their sum.
      int keySize = FieldEncoder.computeFieldSize(entry.keyDescriptor, 1, key);
      return keySize + FieldEncoder.computeFieldSize(entry.valueDescriptor, 2, value);
   }
}
