/*
 * Types a result function from a non-empty string to a boolean LensNvResult.
 */
package unnamed;

public interface ActionFilter extends ResultFunction<NonEmptyString, LensNvResult<Boolean>> {
}
