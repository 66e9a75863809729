/*
 * Declares no members and serves only as an abstract base type.
 */
package unnamed;

public abstract class xm7 {
}
