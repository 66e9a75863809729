/*
 * An empty abstract class; it cannot be instantiated, only extended.
 */
package unnamed;

public abstract class Variant {
}
