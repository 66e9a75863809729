/*
 * An abstract class with no members that serves only as a base type.
 */
package unnamed;

public abstract class Event2 {
}
