/*
 * Factory whose get passes the module's value to Providers.provide and returns that result on
 * every call.
 */
package unnamed;

public final class ComponentProvider12<T> implements Factory2 {

	@Override
	public final Object get() {
		return Providers.provide(module.value);
	}

	public ComponentProvider12(ProviderModule module) {
		this.module = module;
	}

	public final ProviderModule module;
}
