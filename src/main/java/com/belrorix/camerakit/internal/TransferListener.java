package com.belrorix.camerakit.internal;

/**
 * Hears the transfers of a data source.
 */
public interface TransferListener {
}
