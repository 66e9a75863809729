/*
 * Bound reference to ProcessingStage.processFrame. The constructor stores the stage as the
 * receiver, and each invoke calls processFrame on it and returns the result.
 */
package com.belrorix.camerakit.internal;

import unnamed.NoArgFunction;

import unnamed.*;

public final class ProcessFrameFunction extends TypedFieldBase implements NoArgFunction {
    public ProcessFrameFunction(ProcessingStage stage) {
        super(0, stage, ProcessingStage.class, "processFrame", "processFrame()Lcom/dorberel/mediaengine/pipeline/Stage$ProcessResult;");
    }

    @Override
    public final Object invoke() {
        ProcessingStage stage = (ProcessingStage) receiver;
        return stage.processFrame();
    }
}
