package com.belrorix.camerakit.internal;

import unnamed.*;

/** Base of the listeners. */
public interface BaseListener {
}
