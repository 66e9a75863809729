package com.belrorix.camerakit.internal;

public final class PrimaryMessageSchema extends Builder {
	public PrimaryMessageSchema() {
		super(PrimaryMessage.getDefaultInstance());
	}
}
