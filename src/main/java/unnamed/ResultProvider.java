/*
 * Single-method supplier of CallOptions2 values, usable as a lambda target.
 */
package unnamed;

public interface ResultProvider {
    CallOptions2 provide();
}
