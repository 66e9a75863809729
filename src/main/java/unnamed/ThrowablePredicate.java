/*
 * Single-method test that returns a boolean for a given Throwable.
 */
package unnamed;

public interface ThrowablePredicate {
   boolean test(Throwable error);
}
