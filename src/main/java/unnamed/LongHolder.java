/*
 * Mutable box for a single long value, which is zero until it is assigned.
 */
package unnamed;

public final class LongHolder {

    public long value;
}
