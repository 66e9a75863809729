/*
 * Declares an asynchronous check that takes a non-empty string and yields a single boolean result.
 */
package unnamed;

public interface Checker {
    RxSingle<Boolean> observe(NonEmptyString nonEmptyString);
}
