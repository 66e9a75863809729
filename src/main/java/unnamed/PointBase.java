/*
 * An abstract class with no members; only its subclasses get instantiated.
 */
package unnamed;

public abstract class PointBase {
}
