/*
 * Declares an interface with no members, so implementers gain no methods.
 */
package unnamed;

public interface h56 {
}
