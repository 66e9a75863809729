package com.belrorix.camerakit.internal;

/**
 * The selector used when a {@link DefaultSelector} instance was installed.
 */
public final class FallbackSelector implements Selector {
}
