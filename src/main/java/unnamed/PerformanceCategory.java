/*
 * Performance categories, each paired with a fixed label that getLabel returns. The labels are the
 * constant names in camel case, except ALL, which uses the bracketed form [ALL]. Each label is set
 * in the constructor and never changes.
 */
package unnamed;

public enum PerformanceCategory implements Labeled {
    ALL("[ALL]"),
    NATIVE_CPU("NativeCPU"),
    DETAILED_GPU("DetailedGPU"),
    FRAMES_CPU("FramesCPU"),
    FRAMES_GPU("FramesGPU"),
    FRONT_END_CPU("FrontEndCPU"),
    FRAME_BUFFERS_GPU("FrameBuffersGPU"),
    REGRESSION_MONITORING("RegressionMonitoring"),
    PRODUCTION_PERFORMANCE_CPU("ProductionPerformanceCPU"),
    PRODUCTION_PERFORMANCE_GPU("ProductionPerformanceGPU"),
    DEVELOPER("Developer");

    public final String label;

    @Override
    public final String getLabel() {
        return this.label;
    }

    PerformanceCategory(String label) {
        this.label = label;
    }
}
