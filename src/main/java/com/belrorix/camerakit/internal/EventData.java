package com.belrorix.camerakit.internal;

import unnamed.*;

/** The data that comes with a handled event. */
public interface EventData {
}
