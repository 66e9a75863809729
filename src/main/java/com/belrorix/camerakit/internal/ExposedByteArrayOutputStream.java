/*
 * ByteArrayOutputStream that exposes its internal buffer without copying it.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

	public ExposedByteArrayOutputStream() {
		super();
	}

	/**
	 * Only the first size() bytes of the returned array hold written data.
	 */
	public final byte[] getBuffer() {
		return buf;
	}
}
