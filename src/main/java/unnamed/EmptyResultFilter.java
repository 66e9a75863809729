/*
 * Stateless shared predicate that accepts an object only when it is an EmptyResult.
 */
package unnamed;

public final class EmptyResultFilter<T> implements Predicate<Object> {
	public static final EmptyResultFilter INSTANCE = new EmptyResultFilter();
	
	@Override
	public final boolean test(Object t) {
		return t instanceof EmptyResult;
	}
}
