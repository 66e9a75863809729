/*
 * Single-method factory that returns a BufferSink from call().
 */
package com.belrorix.camerakit.internal;

public interface CallFactory {

  BufferSink call();
}
