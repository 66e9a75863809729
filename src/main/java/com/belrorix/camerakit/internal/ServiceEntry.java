package com.belrorix.camerakit.internal;

import unnamed.*;

/** An entry of a service registry. */
public interface ServiceEntry {
}
