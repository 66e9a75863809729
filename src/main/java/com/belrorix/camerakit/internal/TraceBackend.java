package com.belrorix.camerakit.internal;

public class TraceBackend {
    public static final TraceBackend PLOG = null; // LCTODO
    public static final TraceBackend STATISTICAL = null; // LCTODO
    public static final TraceBackend SYSTRACE = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
