package com.belrorix.camerakit.internal;

/** Handles the messages a delegating handler passes on. */
public interface HandlerDelegate {
}
