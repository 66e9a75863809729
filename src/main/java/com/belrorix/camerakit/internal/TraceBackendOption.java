/*
 * Names three trace backend options, with the same constants as TraceBackend.
 */
package com.belrorix.camerakit.internal;

public enum TraceBackendOption {
    PLOG, STATISTICAL, SYSTRACE
}
