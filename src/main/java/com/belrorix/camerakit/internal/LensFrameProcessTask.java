/*
 * Runnable that processes one camera frame. It reads the current frame from the input, works out
 * rotation, mirroring and a center crop that matches the lens output size, and builds a
 * bitmap-based or image-based request. It then runs the request through the lens renderer's image
 * processor and hands any resulting bitmap to the frame's callback. Only BitmapFrame and
 * ImageFrame are accepted; any other frame type throws IllegalArgumentException before processing.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Objects;
import java.util.Set;
import unnamed.*;

public final class LensFrameProcessTask implements Runnable {

    public final LensImageProcessor processor;
    public final FrameInput input;
    public final Set options;
    public final int orientation;
    public final LensImageProcessor lens;

    public LensFrameProcessTask(
            LensImageProcessor processor,
            FrameInput input,
            Set options,
            int orientation,
            LensImageProcessor lens) {
        this.processor = processor;
        this.input = input;
        this.options = options;
        this.orientation = orientation;
        this.lens = lens;
    }

    @Override
    public void run() {
        LensImageProcessor.getGlSync(this.processor).release();

        InputFrame frame = input.currentFrame();

        final boolean shouldMirrorHorizontal = options.contains(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE);
        final boolean shouldMirrorVertical = options.contains(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE);
        final boolean shouldFlip = shouldMirrorVertical;
        // A vertical mirror is produced as a 180-degree turn plus a horizontal flip (see
        // shouldMirrorX); for example, input rotation 270 with vertical mirroring gives (270 +
        // 180) % 360 = 90.
        final int baseRotation = shouldFlip ? 180 : 0;
        final int rotation = (input.rotationDegrees() + baseRotation) % 360;
        // XOR of three flags: a front camera mirrors by default and each requested mirror option
        // toggles it, so front plus horizontal gives false, and back plus vertical gives true to
        // pair with the extra 180-degree turn.
        final boolean shouldMirrorX = input.getFacingFront() ^ (shouldMirrorHorizontal ^ shouldMirrorVertical);

        final boolean cameraSideways = PreviewUtils.isSidewaysRotation(orientation);
        float targetAspectRatio;
        // The ratio depends on orientation: for a 1080x1920 output, sideways gives 1080/1920 =
        // 0.5625, otherwise 1920/1080, about 1.78.
        if (cameraSideways) targetAspectRatio = LensImageProcessor.getOutputSize(lens).width() / (float) LensImageProcessor.getOutputSize(lens).height();
        else targetAspectRatio = LensImageProcessor.getOutputSize(lens).height() / (float) LensImageProcessor.getOutputSize(lens).width();

        final FrameSize size;
        if (frame instanceof BitmapFrame) {
            final BitmapFrame androidFrame = (BitmapFrame) frame;
            size = new FrameSize(androidFrame.getBitmap().getWidth(), androidFrame.getBitmap().getHeight());
        } else if (frame instanceof ImageFrame) {
            final ImageFrame flatbufferFrame = (ImageFrame) frame;
            size = new FrameSize(flatbufferFrame.getImage().getWidth(), flatbufferFrame.getImage().getHeight());
        } else {
            throw new IllegalArgumentException(Intrinsics2.withPrefix(frame, "Unexpected frame "));
        }

        final Rect2 cropRect = PreviewUtils.centerCropRect(size, targetAspectRatio);

        // arguments of a debug log statement
        Objects.toString(frame);
        cropRect.toString();
        Objects.toString(LensImageProcessor.getOutputSize(lens));
        AppLog.tag("LensCoreImageProcessor");

        // Both request types receive the same orientation, mirror flag, timestamp, crop, rotation
        // and metadata; only the pixel source differs.
        ProcessRequest request;
        if (frame instanceof BitmapFrame) {
            final BitmapFrame androidFrame = (BitmapFrame) frame;
            request = new BitmapProcessRequest(
                    androidFrame.getBitmap(),
                    orientation,
                    shouldMirrorX,
                    frame.getTimestamp(),
                    cropRect,
                    rotation,
                    input.frameMetadata());
        } else if (frame instanceof ImageFrame) {
            final ImageFrame flatbufferFrame = (ImageFrame) frame;
            request = new ImageProcessRequest(
                    flatbufferFrame.getImage(),
                    orientation,
                    shouldMirrorX,
                    frame.getTimestamp(),
                    cropRect,
                    rotation,
                    input.frameMetadata());
        } else {
            throw new IllegalArgumentException(Intrinsics2.withPrefix(frame, "Unexpected image processor input "));
        }

        final BaseCommand output = (BaseCommand) ((LensCore2) LensImageProcessor.getGlRenderer(lens)).imageProcessing().processor().process(request);
        Bitmap bitmap = null;
        // Any output that is not a WithBitmap leaves bitmap null, and the callback is still
        // invoked with null, so callers must handle a missing result.
        if (output instanceof WithBitmap) {
            bitmap = ((WithBitmap) output).getBitmap();
        }
        frame.getCallback().accept(bitmap);
    }
}
