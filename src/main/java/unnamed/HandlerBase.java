/*
 * An abstract class with no members that subclasses can extend.
 */
package unnamed;

public abstract class HandlerBase {
}
