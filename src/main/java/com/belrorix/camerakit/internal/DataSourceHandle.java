package com.belrorix.camerakit.internal;

/** A handle on a data source. */
public interface DataSourceHandle {
}
