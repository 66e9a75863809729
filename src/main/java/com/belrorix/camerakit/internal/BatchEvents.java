package com.belrorix.camerakit.internal;

/** The events a batch events message carries. */
public final class BatchEvents {
}
