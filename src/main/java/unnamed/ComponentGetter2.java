/*
 * Lazy source whose get clears the component's store and yields null.
 */
package unnamed;

public final class ComponentGetter2<T> implements LazySource {

	@Override
	public Object get() {
		component.getStore().clear();
		return null;
	}

	public ComponentHolder component;

}
