/*
 * Mutable holder of a single name string, null until it is assigned.
 */
package unnamed;

public final class NamedValue {
    public String name;
}
