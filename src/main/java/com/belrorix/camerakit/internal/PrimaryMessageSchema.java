package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PrimaryMessageSchema extends Builder {
	public PrimaryMessageSchema() {
		super(PrimaryMessage.getDefaultInstance());
	}
}
