/*
 * Builds three ordinal-to-case tables for ProfilingMode, TraceBackend and TraceBackendOption, each
 * sized to its enum's constant count so every ordinal indexes safely; unlisted constants keep 0.
 */
package com.belrorix.camerakit.internal;

/** Ordinal lookup tables for switches over the profiling enums. */
public abstract class ProfilerSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProfilingMode;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$TraceBackend;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$TraceBackendOption;

    static {
        int[] modes = new int[ProfilingMode.values().length];
        // Case numbers follow listing order: CPU gets 1 and NONE gets 5, so GPU's ordinal maps to
        // case 2.
        modes[ProfilingMode.CPU.ordinal()] = 1;
        modes[ProfilingMode.GPU.ordinal()] = 2;
        modes[ProfilingMode.CPU_GPU.ordinal()] = 3;
        modes[ProfilingMode.DEVELOPMENT.ordinal()] = 4;
        modes[ProfilingMode.NONE.ordinal()] = 5;
        $SwitchMap$com$snap$camerakit$internal$ProfilingMode = modes;
        int[] backends = new int[TraceBackend.values().length];
        // No entry here is guarded, so a constant missing at run time makes class initialization
        // fail.
        backends[TraceBackend.PLOG.ordinal()] = 1;
        backends[TraceBackend.SYSTRACE.ordinal()] = 2;
        backends[TraceBackend.STATISTICAL.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$TraceBackend = backends;
        int[] backendOptions = new int[TraceBackendOption.values().length];
        backendOptions[TraceBackendOption.PLOG.ordinal()] = 1;
        backendOptions[TraceBackendOption.SYSTRACE.ordinal()] = 2;
        backendOptions[TraceBackendOption.STATISTICAL.ordinal()] = 3;
        $SwitchMap$com$snap$camerakit$internal$TraceBackendOption = backendOptions;
    }
}
