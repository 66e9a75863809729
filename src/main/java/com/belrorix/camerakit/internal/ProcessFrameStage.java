/*
 * Supplier bound to one FrameStage; each get runs processFrame on that stage's own input and
 * returns the result.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProcessFrameStage extends FunctionReferenceImpl implements Supplier {
    public ProcessFrameStage(FrameStage stage) {
        super(0, (Object) stage, FrameStage.class, "processFrame", "processFrame()Lcom/dorberel/mediaengine/pipeline/Stage$ProcessResult;");
    }

    @Override
    public final Object get() {
        BaseFrameStage stage = (FrameStage) this.receiver;
        ProcessResult result = stage.processFrame(stage.input);
        // A null result is rejected here rather than passed on to callers.
        Preconditions3.checkResultNotNull(result, "super.processFrame()");
        return result;
    }

}
