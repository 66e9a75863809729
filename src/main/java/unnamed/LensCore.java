/*
 * An empty abstract class with no fields or methods, usable as a common supertype.
 */
package unnamed;

public abstract class LensCore {
}
