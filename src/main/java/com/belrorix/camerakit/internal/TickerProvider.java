package com.belrorix.camerakit.internal;

/**
 * Gives a time source.
 */
public interface TickerProvider {
}
