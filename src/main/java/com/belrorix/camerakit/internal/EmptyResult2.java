/*
 * Singleton BaseCommand with no state, constructed by passing 0 to the superclass.
 */
package com.belrorix.camerakit.internal;

public final class EmptyResult2 extends BaseCommand {
	public static final EmptyResult2 INSTANCE = new EmptyResult2();

	public EmptyResult2() {
		super(0);
	}
}
