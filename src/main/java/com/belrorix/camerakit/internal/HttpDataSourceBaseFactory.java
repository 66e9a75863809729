package com.belrorix.camerakit.internal;

/**
 * Base of data source factories.
 */
public abstract class HttpDataSourceBaseFactory implements UpstreamDataSourceFactory {
}
