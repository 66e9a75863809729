package com.belrorix.camerakit.internal;

public final class SecondaryMessageSchema extends Builder {
	public SecondaryMessageSchema() {
		super(SecondaryMessage.getDefaultInstance());
	}
}
