/*
 * Lists the trace sections for frame processing, each with the label that getTag returns; the two
 * [GPU]-prefixed labels pair with the plain Frame and processFrameToTexture labels.
 */
package com.belrorix.camerakit.internal;

public enum ProcessingTrace implements TraceSection {
    CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE("CoreManagerWrapper::processFrameToTexture"),
    CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE_GPU("[GPU] CoreManagerWrapper::processFrameToTexture"),
    FRAME("Frame"),
    FRAME_GPU("[GPU] Frame"),
    PROCESS_FRAME_TO_TEXTURE("ProcessFrameToTexture"),
    TRACK("Track"),
    APPLY_EFFECTS("ApplyEffects"),
    ASYNC_TEXTURE_READER("AsyncTextureReader"),
    BUILD_TRACKING_DATA("BuildTrackingData");
    
    private final String tag;

    private ProcessingTrace(String str) {
        this.tag = str;
    }

    public final String getTag() {
        return this.tag;
    }
}
