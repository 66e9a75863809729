/*
 * Abstract base class whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaults {

	public AbstractDefaults() {
	}

	public AbstractDefaults(int i) {
		this();
	}
}
