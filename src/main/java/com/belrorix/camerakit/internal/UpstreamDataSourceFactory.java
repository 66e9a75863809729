package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Makes the data sources that media is read from: a() makes one.
 */
public interface UpstreamDataSourceFactory {
    UpstreamDataSource a();
}
