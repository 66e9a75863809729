package com.belrorix.camerakit.internal;

import unnamed.*;

/** Marks the option holders of this package. */
public interface Options {
}
