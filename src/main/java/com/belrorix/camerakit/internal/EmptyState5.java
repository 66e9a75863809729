package com.belrorix.camerakit.internal;

/** The state of a capture that has not started. */
public interface EmptyState5 {
}
