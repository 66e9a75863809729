/*
 * Function that wraps each lens core it receives in a new LensCoreBridge, sharing one set of
 * dependencies across all bridges.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreSessionFactory extends AbstractFunction implements Function12 {

	public final LensCoreDependencies sessionDependencies;

	public LensCoreSessionFactory(LensCoreDependencies dependencies) {
		super(1);
		sessionDependencies = dependencies;
	}

	@Override
	public final Object invoke(Object arg) {
		// The argument is cast before its null check, so an argument that is not a LensCore2 fails
		// with a ClassCastException.
		LensCore2 lensCore = (LensCore2) arg;
		Preconditions3.checkNotNullParameter(lensCore, "lensCore");
		return new LensCoreBridge(lensCore, sessionDependencies);
	}
}
