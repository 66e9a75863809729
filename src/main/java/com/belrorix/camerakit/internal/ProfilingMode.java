package com.belrorix.camerakit.internal;

public class ProfilingMode {
    public static final ProfilingMode CPU = null; // LCTODO
    public static final ProfilingMode CPU_GPU = null; // LCTODO
    public static final ProfilingMode DEVELOPMENT = null; // LCTODO
    public static final ProfilingMode GPU = null; // LCTODO
    public static final ProfilingMode NONE = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
