/*
 * Single-method callback that receives connectivity state events.
 */
package com.belrorix.camerakit.internal;

public interface ResultCallback4 {
	void connectivityStateEvent(ConnectivityStateEvent event);
}
