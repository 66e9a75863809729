/*
 * An abstract class with no members, open to subclassing only.
 */
package unnamed;

public abstract class Result {
}
