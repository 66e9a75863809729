/*
 * The profiling modes as plain enum constants, NONE among them.
 */
package com.belrorix.camerakit.internal;

public enum ProfilingMode {
    CPU, CPU_GPU, DEVELOPMENT, GPU, NONE
}
