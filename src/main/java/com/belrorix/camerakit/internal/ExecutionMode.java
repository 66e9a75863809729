/*
 * Three execution modes, blocking, future and async, none of which carries data.
 */
package com.belrorix.camerakit.internal;

public enum ExecutionMode {
    BLOCKING,
    FUTURE,
    ASYNC
}
