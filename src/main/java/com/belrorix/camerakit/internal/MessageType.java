package com.belrorix.camerakit.internal;

import unnamed.*;

/** A message of a known type. */
public interface MessageType {
}
