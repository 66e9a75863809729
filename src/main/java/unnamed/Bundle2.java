/*
 * An empty abstract type with no members, only to be extended.
 */
package unnamed;

public abstract class Bundle2 {
}
