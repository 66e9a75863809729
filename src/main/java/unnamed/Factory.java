/*
 * Single-method interface whose create returns a NamedTypeId.
 */
package unnamed;

public interface Factory<T> {

    NamedTypeId create();
}
