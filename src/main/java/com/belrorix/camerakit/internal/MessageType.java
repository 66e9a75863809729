package com.belrorix.camerakit.internal;

/** A message of a known type. */
public interface MessageType {
}
