/*
 * Single-method function from one primitive long to another, with no boxing.
 */
package unnamed;

public interface LongTransform {
    long apply(long value);
}
