/*
 * Interface for a connection's state: its network type, whether it is active, connected, metered
 * or roaming, and whether it is compatible with another one.
 */
package com.belrorix.camerakit.internal;

public interface Capability {
  boolean isActive();

  NetworkType2 getNetworkType();

  boolean isConnected();

  boolean isMetered();

  boolean isRoaming();

  boolean isCompatibleWith(Capability capability);
}
