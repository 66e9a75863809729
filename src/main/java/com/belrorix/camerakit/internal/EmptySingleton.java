/*
 * Shared single instance of an AbstractLambda subclass, built by passing 0 to the superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptySingleton extends AbstractLambda {

	public static final EmptySingleton INSTANCE = new EmptySingleton();

	public EmptySingleton() {
		super(0);
	}
}
