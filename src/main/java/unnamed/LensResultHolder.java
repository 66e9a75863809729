/*
 * Generic subtype of LensResult with type parameter R and no added members.
 */
package unnamed;

public interface LensResultHolder<R> extends LensResult {
}
