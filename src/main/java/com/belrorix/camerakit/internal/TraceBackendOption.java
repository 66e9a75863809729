package com.belrorix.camerakit.internal;

public class TraceBackendOption {
    public static final TraceBackendOption PLOG = null; // LCTODO
    public static final TraceBackendOption STATISTICAL = null; // LCTODO
    public static final TraceBackendOption SYSTRACE = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
