package com.belrorix.camerakit.internal;

/** Thrown when a metric is given more dimensions than it can carry. */
public final class TooManyDimensionsException extends RuntimeException {
}
