package com.belrorix.camerakit.internal;

import unnamed.*;

/** A handle on a data source. */
public interface DataSourceHandle {
}
