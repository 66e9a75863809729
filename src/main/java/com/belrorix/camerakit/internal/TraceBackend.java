/*
 * Lists three trace backends: PLOG, STATISTICAL and SYSTRACE.
 */
package com.belrorix.camerakit.internal;

public enum TraceBackend {
    PLOG, STATISTICAL, SYSTRACE
}
