/*
 * Checked exception that wraps another exception as its cause, with an optional message.
 */
package com.belrorix.camerakit.internal;

public class SourceException extends Exception {

	public SourceException(Exception e) {
		super(e);
	}

	public SourceException(String message, Exception e) {
		super(message, e);
	}

}
