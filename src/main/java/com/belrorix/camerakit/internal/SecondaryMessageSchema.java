/*
 * Subclass of GeneratedMessageBase constructed around SecondaryMessage's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SecondaryMessageSchema extends GeneratedMessageBase {
	public SecondaryMessageSchema() {
		super(SecondaryMessage.getDefaultInstance());
	}
}
