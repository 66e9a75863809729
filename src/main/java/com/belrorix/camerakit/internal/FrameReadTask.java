/*
 * Runnable that prepares a GL frame sink for one processor input and reads a frame from that
 * input. It waits on the first processor's GL sync and checks the shared cancel flag. It then uses
 * the second processor to attach the input, reuse or build the frame sink, attach filter input to
 * the pipeline flow, and read a frame, which it recycles.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class FrameReadTask implements Runnable {
    public final ImageProcessor.Input $input;
    public final AtomicBoolean $isCancelled;
    public final LensImageProcessor this$0;
    public final LensImageProcessor this$1;

    public FrameReadTask(LensImageProcessor lensImageProcessor, AtomicBoolean atomicBoolean, ImageProcessor.Input input, LensImageProcessor lensImageProcessor2) {
        this.this$0 = lensImageProcessor;
        this.$isCancelled = atomicBoolean;
        this.$input = input;
        this.this$1 = lensImageProcessor2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoTextureTarget videoTextureTarget;
        FilterInput filterInput;
        Flow flow;
        // Blocks until the GL sync releases; the cancel flag is read only afterwards, so a cancel
        // set during the wait still skips all work.
        LensImageProcessor.access$getGlSync$p(this.this$0).await();
        boolean cancelled = this.$isCancelled.get();
        ImageProcessor.Input.Frame frame = null;
        Object result = null;
        if (!cancelled) {
            this.$input.attachToGlContext(LensImageProcessor.access$getMaxTextureSize$p(this.this$1));
            // Emulators get an external OES texture target, and all other devices get a 2D
            // texture.
            if (EmulatorDetector.isEmulator()) {
                videoTextureTarget = VideoTextureTarget.EXTERNAL_OES;
            } else {
                videoTextureTarget = VideoTextureTarget.TEXTURE_2D;
            }
            FrameSink existingFrameSink = LensImageProcessor.getFrameSink(this.this$1);
            // An existing sink is reused with only its input size and target updated; setting
            // result then skips the creation branch below.
            if (existingFrameSink != null) {
                existingFrameSink.setInputParams(new InputParams(this.$input.getWidth(), this.$input.getHeight(), videoTextureTarget));
                result = Unit2.INSTANCE;
            }
            if (result == null) {
                // No frame sink yet: create and configure one
                LensImageProcessor lensImageProcessor = this.this$1;
                FrameSink frameSink = (FrameSink) LensImageProcessor.access$getRenderPassFactory$p(lensImageProcessor).create();
                InputParams inputParams = new InputParams(this.$input.getWidth(), this.$input.getHeight(), videoTextureTarget);
                frameSink.setInputParams(inputParams);
                frameSink.setShaderCache(LensImageProcessor.access$getShaderCache$p(this.this$1));
                frameSink.setQuadFactory(LensImageProcessor.access$getQuadFactory$p(this.this$1));
                // The shader cache and quad factory are set before prepare, and the transforms and
                // mirror flag are set after it.
                frameSink.prepare();
                frameSink.setTextureTransform(new TransformMatrix());
                frameSink.setViewTransform(new TransformMatrix());
                frameSink.setMirrorEnabled(LensImageProcessor.isMirrorEnabled(this.this$1));
                // Stored on the processor so that later runs take the reuse path above.
                LensImageProcessor.setFrameSink(lensImageProcessor, frameSink);
            }
            // Only EventMarker inputs supply their own filter input; all other inputs attach
            // FilterInputs.NONE.
            if (this.$input instanceof EventMarker) {
                flow = ((LensCore2) LensImageProcessor.access$getGlRenderer$p(this.this$1)).getPipeline().getFlow();
                filterInput = ((FilterSource) (EventMarker) this.$input).getFilterInput();
            } else {
                flow = ((LensCore2) LensImageProcessor.access$getGlRenderer$p(this.this$1)).getPipeline().getFlow();
                filterInput = FilterInputs.NONE;
            }
            flow.attach(filterInput);
            frame = this.$input.readFrame();
            result = frame;
        }
        // Result is non-null here only when readFrame returned a frame, because result was
        // overwritten with that frame; a cancelled run leaves it null.
        if (result != null) {
            frame.recycle();
        }
    }
}
