/*
 * A OneArgFunction from V to T that adds no members.
 */
package unnamed;

public interface ValueMapper<V, T> extends OneArgFunction<V, T> {

}
