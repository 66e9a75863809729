/*
 * Casts its input to SplitterAdapter and returns the delegate's result for it; an input of any
 * other type throws ClassCastException.
 */
package unnamed;

public final class TracingComponentFactory2 extends AbstractLambda implements ResultFunction {
	public final ResultFunction delegate;

	@Override
	public final Object apply(Object value) {
		SplitterAdapter adapter = (SplitterAdapter) value;
		// The trace name is built but not used.
		new StringBuilder("MultiComponentFactory#").append(MediaPermissions2.class.getSimpleName()).toString();
		return this.delegate.apply(adapter);
	}

	public TracingComponentFactory2(ResultFunction delegate) {
		super(1);
		this.delegate = delegate;
	}
}
