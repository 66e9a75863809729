package unnamed;

public interface DeferredStepFactory<T, R> extends DeferredStep {
	// Initializing this interface also initializes the companion.
	boolean INITIALIZED = initialize();

	static boolean initialize() {
		DeferredStepFactoryCompanion companion = DeferredStepFactoryCompanion.INSTANCE;
		return true;
	}

	BridgedObservable<R> createSource();
}
