/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-arg
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseModel {
	public AbstractBaseModel() {
	}

	public AbstractBaseModel(int marker) {
		this();
	}
}
