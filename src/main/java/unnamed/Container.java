/*
 * An abstract class with no members that subclasses can extend freely.
 */
package unnamed;

public abstract class Container {
}
