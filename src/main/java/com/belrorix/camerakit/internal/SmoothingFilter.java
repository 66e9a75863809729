package com.belrorix.camerakit.internal;

/** Smooths a stream of gesture samples; a new filter holds no samples yet. */
public final class SmoothingFilter {
}
