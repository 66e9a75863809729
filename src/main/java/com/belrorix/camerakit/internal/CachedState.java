package com.belrorix.camerakit.internal;

/** The window of a timeline, kept to be reused by each lookup. */
public final class CachedState {
}
