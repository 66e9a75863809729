/*
 * Lens profiling modes, each mapped to a lower-case string that getMode returns.
 */
package com.belrorix.camerakit.internal;

public enum LensProfilingMode {
    NONE("none"),
    CPU("cpu"),
    GPU("gpu"),
    CPU_GPU("cpu_gpu"),
    DEVELOPMENT("development");

    public static final CompanionHolder Companion = new CompanionHolder();
    private final String mode;

    private LensProfilingMode(String str) {
        this.mode = str;
    }

    public static final String getMode(LensProfilingMode lensProfilingMode) {
        // A null argument throws NullPointerException.
        return lensProfilingMode.mode;
    }
}
