package com.belrorix.camerakit.internal;

/** An event that tells a stream has completed. */
public interface CompletionEvent {
}
