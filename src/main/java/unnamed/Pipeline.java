/*
 * Marker interface that names a Codec as a Pipeline and adds no members.
 */
package unnamed;

public interface Pipeline<T> extends Codec<T> {
}
