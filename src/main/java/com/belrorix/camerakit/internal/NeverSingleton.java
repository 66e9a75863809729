/*
 * Shared Timer2 that hands each subscriber EmptyDisposable.NEVER and then never signals success or
 * error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NeverSingleton extends Timer2 {

	public static final NeverSingleton INSTANCE = new NeverSingleton();

	@Override
	public final void subscribeActual(SingleObserver observer) {
		observer.onSubscribe(EmptyDisposable.NEVER);
	}
}
