package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Supplies the {@link LifecycleOwner} held by a {@link LifecycleHelper}.
 */
public final class LifecycleOwnerProvider extends AbstractLambda implements ResultSupplier {
	public final LifecycleHelper host;

	@Override
	public final Object invoke() {
		// Calls get() on every invoke. Any result that is not a LifecycleOwner fails the cast.
		return (LifecycleOwner) host.lifecycleOwnerProvider.get();
	}

	public LifecycleOwnerProvider(LifecycleHelper lifecycleHelper) {
		// An arity of 0 matches invoke taking no arguments.
		super(0);
		this.host = lifecycleHelper;
	}
}
