/*
 * Two vertical orderings, top to bottom and bottom to top.
 */
package unnamed;

public enum Direction {
    TOP_DOWN,
    BOTTOM_UP
}
