/*
 * Zero-argument lambda that returns a fresh snapshot of the hub's events on each invoke.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyHolderInvoker extends AbstractLambda implements NoArgFunction {
	public final EventHub owner;

	@Override
	public final Object invoke() {
		return owner.events.snapshot();
	}

	public LazyHolderInvoker(EventHub hub) {
		super(0);
		owner = hub;
	}
}
