/*
 * The five connectivity states of a transport subchannel; ActiveTransportRunnable moves a
 * subchannel to READY.
 */
package com.belrorix.camerakit.internal;

public enum ConnectivityState {
  CONNECTING,
  READY,
  TRANSIENT_FAILURE,
  IDLE,
  SHUTDOWN
}
