/*
 * Three visibility levels, public, private and dev, in that ordinal order.
 */
package unnamed;

public enum Visibility {
    PUBLIC, PRIVATE, DEV
}
