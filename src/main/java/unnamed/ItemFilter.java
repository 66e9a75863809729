/*
 * Declares three boolean checks that an implementation applies to a Disposable item.
 */
package unnamed;

public interface ItemFilter {

	boolean accepts(Disposable item);

	boolean rejects(Disposable item);

	boolean isAllowed(Disposable item);
}
