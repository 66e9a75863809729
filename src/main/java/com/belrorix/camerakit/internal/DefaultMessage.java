/*
 * Final subclass of MessageBase2 that adds only a no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessage extends MessageBase2 {

	public DefaultMessage() {
		super();
	}
}
