/*
 * Declares an interface that has no methods or constants at all.
 */
package unnamed;

public interface sa1 {
}
