/*
 * Bound no-argument reference: each call runs process on the bound ProcessingStage's input,
 * reading it at call time, and returns the result.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProcessFrameReference extends BoundFunctionReference implements NoParamFunction {
  @Override
  public final Object e() {
    ProcessingStage stage = (ProcessingStage) this.c;
    return stage.process(stage.input);
  }

  public ProcessFrameReference(ProcessingStage stage) {
    super(0, stage, ProcessingStage.class, "processFrame", "processFrame()Lcom/dorberel/mediaengine/pipeline/Stage$ProcessResult;");
  }
}
