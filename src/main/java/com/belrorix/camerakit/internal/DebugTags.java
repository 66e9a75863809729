/*
 * Holds a static TAG string, assigned once when the class loads.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public abstract class DebugTags {
	public static String TAG;

	static {
		new HashSet<>();
		TAG = "goog.exo.core";
	}
}
