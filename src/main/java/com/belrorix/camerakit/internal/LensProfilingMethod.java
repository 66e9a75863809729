/*
 * Three profiling methods, each carrying a lowercase string id that getMethod returns, for example
 * systrace for SYSTRACE; a null argument to getMethod throws NullPointerException.
 */
package com.belrorix.camerakit.internal;

public enum LensProfilingMethod {
    PLOG("plog"),
    SYSTRACE("systrace"),
    STATISTICAL("statistical");
    
    public static final EmptyHolder7 Companion = new EmptyHolder7();
    private final String method;

    private LensProfilingMethod(String str) {
        this.method = str;
    }

    public static final String getMethod(LensProfilingMethod lensProfilingMethod) {
        return lensProfilingMethod.method;
    }
}
