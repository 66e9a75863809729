package com.belrorix.camerakit.internal;

/**
 * Declares no members of its own.
 */
public abstract class AbstractTaskSource extends TaskSource {
}
