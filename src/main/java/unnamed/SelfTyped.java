/*
 * Empty base with a self-referencing type parameter, through which subclasses can name their own
 * type.
 */
package unnamed;

public abstract class SelfTyped<T extends SelfTyped<T>> {
}
