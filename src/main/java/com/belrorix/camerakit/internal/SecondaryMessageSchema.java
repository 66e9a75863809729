package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SecondaryMessageSchema extends Builder {
	public SecondaryMessageSchema() {
		super(SecondaryMessage.getDefaultInstance());
	}
}
