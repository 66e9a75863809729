/*
 * Subclass of GeneratedMessageBase constructed around PrimaryMessage's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PrimaryMessageSchema extends GeneratedMessageBase {
	public PrimaryMessageSchema() {
		super(PrimaryMessage.getDefaultInstance());
	}
}
