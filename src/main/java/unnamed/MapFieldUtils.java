/*
 * Static helpers that treat an opaque map field as an ImmutableMap2, a LinkedHashMap with a
 * mutable flag, and an entry object as a MapEntryEncoder. They size the field for protobuf
 * encoding, freeze it and merge it copy-on-write.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapFieldUtils {
   /**
    * Each entry is encoded as its own length-delimited record, so nothing is written for an empty
    * map and the size is 0.
    */
   public static int computeMapEntrySize(int fieldNumber, Object mapField, Object entryObject) {
      ImmutableMap2 map = (ImmutableMap2) mapField;
      MapEntryEncoder encoder = (MapEntryEncoder) entryObject;
      boolean empty = map.isEmpty();
      int size = 0;
      if (!empty) {
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            int tagSize = com.google.protobuf.CodedOutputStream.computeTagSize(fieldNumber);
            int entrySize = MapEntryEncoder.computeSize(encoder.entry, key, value);
            // Each entry costs its tag, a varint of the entry length and the entry bytes. For
            // field 1 with a 5-byte entry that is 1 + 1 + 5 = 7.
            size += tagSize + (com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(entrySize) + entrySize);
         }
      }

      return size;
   }

   public static KeyedPair<?, ?> getEntryConverter(Object encoder) {
      return ((MapEntryEncoder) encoder).entry;
   }

   public static boolean isImmutable(Object mapField) {
      return !((ImmutableMap2) mapField).mutable;
   }

   /**
    * Freezes in place and returns the same object, so later merges into it will copy first.
    */
   public static Object makeImmutable(Object mapField) {
      ((ImmutableMap2) mapField).mutable = false;
      return mapField;
   }

   public static Object mergeFrom(Object destination, Object source) {
      ImmutableMap2 target = (ImmutableMap2) destination;
      LinkedHashMap other = (ImmutableMap2) source;
      if (!other.isEmpty()) {
         // A frozen destination is copied rather than changed, so callers must keep the returned
         // map. An empty source returns the destination untouched, even when it is frozen.
         if (!target.mutable) {
            target = target.copy();
         }

         target.checkMutable();
         if (!other.isEmpty()) {
            target.putAll(other);
         }
      }

      return target;
   }

   public static Object newMapField() {
      // Copies, so the shared EMPTY instance is never handed out.
      return ImmutableMap2.EMPTY.copy();
   }

   public static Map<?, ?> toMap(Object mapField) {
      return (ImmutableMap2) mapField;
   }

   public static Map<?, ?> asMap(Object mapField) {
      return (ImmutableMap2) mapField;
   }
}
