/*
 * Subclasses implement bind, receiving a RequestBodyBuilder and one value of type T.
 */
package unnamed;

public abstract class ValueBinder<T> {

	public abstract void bind(RequestBodyBuilder builder, T value);
}
