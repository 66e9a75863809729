/*
 * Reader contract that exposes a resource's content as an observable of one of seven value types,
 * with one method per type.
 */
package unnamed;

public interface TypedValueReader {
   Observable2<Integer> readInt(AccessibleResource resource);

   Observable2<String> readString(AccessibleResource resource);

   Observable2<Boolean> readBoolean(AccessibleResource resource);

   Observable2<Double> readDouble(AccessibleResource resource);

   Observable2<Long> readLong(AccessibleResource resource);

   Observable2<Float> readFloat(AccessibleResource resource);

   Observable2<byte[]> readBytes(AccessibleResource resource);
}
