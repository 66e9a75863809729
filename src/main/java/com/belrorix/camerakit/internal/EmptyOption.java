/*
 * Singleton ArEvent with no state, constructed by passing 0 to the superclass.
 */
package com.belrorix.camerakit.internal;

public final class EmptyOption extends ArEvent {
	public static final EmptyOption INSTANCE = new EmptyOption();

	public EmptyOption() {
		super(0);
	}
}
