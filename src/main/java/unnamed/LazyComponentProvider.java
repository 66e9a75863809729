/*
 * Supplier that asks the injector for a RecordingController built from the stored component graph
 * each time it is invoked.
 */
package unnamed;

public final class LazyComponentProvider extends AbstractLambda implements ResultSupplier {

	@Override
	public final Object invoke() {
		return injector.create(RecordingController.class, request);
	}

	public LazyComponentProvider(ComponentGraph request, ComponentFactory3 injector) {
		super(0);
		this.request = request;
		this.injector = injector;
	}

	public final ComponentGraph request;

	public final ComponentFactory3 injector;
}
