package com.belrorix.camerakit.internal;

/** Completes its observer once. */
public interface CompletionEmitter {
}
