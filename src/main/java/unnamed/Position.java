/*
 * Mutable holder for one int index that callers change in place through the public field.
 */
package unnamed;

public final class Position {
    public int index;
}
