/*
 * Callback interface that tests five int values and returns a boolean verdict.
 */
package com.belrorix.camerakit.internal;

public interface FrameCheck {
	boolean check(int first, int second, int third, int fourth, int fifth);
}
