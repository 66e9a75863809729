/*
 * Marker interface for one-argument functions that take and return an IntPair.
 */
package unnamed;

public interface StreamTransformer extends OneArgFunction<IntPair, IntPair> {
}
