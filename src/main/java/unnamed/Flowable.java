/*
 * Abstract generic base with no members; subclasses supply every behavior.
 */
package unnamed;

public abstract class Flowable<T> {
}
