/*
 * Callable that returns the shared ConstantHolder.VALUE on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class EmptyCallable implements Callable {

	@Override
	public final Object call() {
		return ConstantHolder.VALUE;
	}
}
