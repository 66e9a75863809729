/*
 * Static helpers for camera preview rendering: choosing the preview surface size and processing
 * mode from cached output surfaces, unpacking lens properties, composing rotation angles, creating
 * a GL texture, and computing crop rectangles and scale transforms. The surface helpers read the
 * ImageProcessor.Output from the first element of each FloatPair key. Most of the rest are pure
 * calculations; createTexture and applyScaleTransform act on a GlProgram and a GlDrawable.
 */
package com.belrorix.camerakit.internal;

import android.opengl.Matrix;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public abstract class PreviewUtils {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Returns 0x0 for an empty cache and, for a single entry, that surface's own size whatever its
     * purpose.
     */
    public static final Size getMaxPreviewOutputSurfaceSize(ConcurrentHashMap surfaceCache) {
        Size maxSize;
        if (surfaceCache.isEmpty()) {
            return new Size(0, 0);
        } else if (surfaceCache.size() == 1) {
            PreviewSurface surface = (PreviewSurface) CollectionHelper.getFirst(surfaceCache.values());
            SurfaceSize surfaceSize = surface.getSize();
            return new Size(surfaceSize.getWidth(), surfaceSize.getHeight());
        } else {
            Map previewPurposedOutputs = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) surfaceCache.entrySet()) {
                // Keys are FloatPairs whose first element is the output; only PREVIEW outputs are
                // kept, in iteration order.
                ImageProcessor.Output output = (ImageProcessor.Output) ((FloatPair) entry.getKey()).getFirst();
                boolean containsPreview = output.getPurpose() == ImageProcessor.Output.Purpose.PREVIEW;
                if (containsPreview) {
                    previewPurposedOutputs.put(entry.getKey(), entry.getValue());
                }
            }

            if (previewPurposedOutputs.isEmpty()) { // There are no outputs for preview yet, choose the size among all
                previewPurposedOutputs = surfaceCache;
            }

            // Width and height are maxed separately, so surfaces of 1280x720 and 720x1280 give
            // 1280x1280, a size neither surface has.
            Iterator outputs = previewPurposedOutputs.values().iterator();
            int maxWidth = 0;
            int maxHeight = 0;
            while (outputs.hasNext()) {
                PreviewSurface surface = (PreviewSurface) outputs.next();
                SurfaceSize size = surface.getSize();
                maxWidth = Math.max(maxWidth, size.getWidth());
                maxHeight = Math.max(maxHeight, size.getHeight());
            }
            maxSize = new Size(maxWidth, maxHeight);

            return maxSize;
        }
    }

    /**
     * An empty set, or one with only preview outputs, yields PREVIEW.
     */
    public static final ProcessingMode determineCaptureMode(Set outputSurfaceCache) {
        ProcessingMode mode = ProcessingMode.PREVIEW;
        boolean hasRecording = false;
        boolean hasSnapshot = false;

        for (Object item : outputSurfaceCache) {
            FloatPair pair = (FloatPair) item;
            ImageProcessor.Output output = (ImageProcessor.Output) pair.component1();
            ImageProcessor.Output.Purpose outputPurpose = output.getPurpose();
            switch (outputPurpose) {
                case RECORDING:
                    hasRecording = true;
                    break;
                case SNAPSHOT:
                    hasSnapshot = true;
                    break;
                default:
                    break;
            }
        }

        if (hasRecording && !hasSnapshot) {
            // We have video capture outputs only,
            // working in video capture mode
            mode = ProcessingMode.VIDEO_RECORDING;
        } else if (hasSnapshot) {
            // As long as we have at least one snapshot output,
            // working in snapshot mode
            mode = ProcessingMode.PHOTO_CAPTURE;
        }
        return mode;
    }

    /**
     * Height comes from first and width from second; getDrawable reads third.
     */
    public static final int getSourceHeight(LensProperties lensProperties) {
        return ((Number) lensProperties.first).intValue();
    }

    public static final int getSourceWidth(LensProperties lensProperties) {
        return ((Number) lensProperties.second).intValue();
    }

    public static final GlDrawable getDrawable(LensProperties lensProperties) {
        return (GlDrawable) lensProperties.third;
    }

    /**
     * The cast truncates toward zero and integer division then drops an odd unit: 721.9 gives 721,
     * then 720, and -3.5 gives -3, then -2.
     */
    public static final int roundDownToEven(float size) {
        int integer = (int) size;
        return integer / 2 * 2;
    }

    /**
     * With both inputs in 0..359 the result stays in 0..359, since the +360 keeps the back-facing
     * difference non-negative. Example: previous 90 and target 90 give 0 back-facing and 180
     * front-facing, the reverse of composeRotation.
     */
    public static final int composeRotationInverse(int previousRotation, int targetRotation, boolean frontFacing) {
        return (frontFacing ? previousRotation + targetRotation : previousRotation - targetRotation + 360) % 360;
    }

    /**
     * True for 90 and 270, false for 0 and 180; Java's remainder keeps the sign, so -90 also
     * counts as sideways.
     */
    public static final boolean isSidewaysRotation(int rotation) {
        return rotation % 180 != 0;
    }

    /**
     * Mirror of composeRotationInverse: front-facing subtracts and back-facing adds. For example,
     * previous 90 and target 180 give 270 either way.
     */
    public static final int composeRotation(int previousRotation, int targetRotation, boolean frontFacing) {
        return (frontFacing ? previousRotation - targetRotation + 360 : previousRotation + targetRotation) % 360;
    }

    /**
     * Generates one texture name, binds it and sets four parameters with fixed values, returning
     * the generated name.
     */
    public static final int createTexture(GlProgram programGL) {
        int[] textureHandles = new int[1];
        programGL.beforeCall();
        // Each GL call follows the same sequence: beforeCall, a dereference of gles that throws
        // NullPointerException if it is null, the call itself, then checkError with the call's
        // name.
        programGL.gles.getClass();
        GlesCalls.genTextures(textureHandles);
        programGL.checkError("glGenTextures");
        int texture = textureHandles[0];
        programGL.beforeCall();
        programGL.gles.getClass();
        GlesCalls.bindTexture(36197, texture);
        programGL.checkError("glBindTexture");
        programGL.beforeCall();
        programGL.gles.getClass();
        GlesCalls.texParameteri(10241, 9729);
        programGL.checkError("glTexParameteri");
        programGL.beforeCall();
        programGL.gles.getClass();
        GlesCalls.texParameteri(10240, 9729);
        programGL.checkError("glTexParameteri");
        programGL.beforeCall();
        programGL.gles.getClass();
        GlesCalls.texParameteri(10242, 33071);
        programGL.checkError("glTexParameteri");
        programGL.beforeCall();
        programGL.gles.getClass();
        GlesCalls.texParameteri(10243, 33071);
        programGL.checkError("glTexParameteri");
        return texture;
    }

    /**
     * Keeps the full frame when the width/height ratio is within 0.002 of outputRatio; otherwise
     * crops one axis so the two ratios match.
     */
    public static final Rect2 centerCropRect(Size intrinsicSize, float outputRatio) {
        float previewSizeRatio = (float) intrinsicSize.width / intrinsicSize.height;
        boolean fitAlmostEqually = Math.abs(previewSizeRatio - outputRatio) < 0.002F;
        Rect2 rect;
        if (fitAlmostEqually) {
            // Fit the output nearly perfectly
            rect = new Rect2(0, 0, intrinsicSize.width, intrinsicSize.height);
        } else {
            // Above 1 the source is wider than the output and its width is cropped; below 1 its
            // height is cropped. Example: 1000x1000 with outputRatio 2.0 gives 0.5, so width stays
            // 1000, height becomes 500 and the rect is (0, 250, 1000, 750).
            float ratioDivergence = previewSizeRatio / outputRatio;

            float preciseCropX = Math.min(1.f / ratioDivergence, 1.f);
            float preciseCropY = Math.min(ratioDivergence, 1.f);

            int cropW = roundDownToEven(intrinsicSize.width * preciseCropX);
            int cropH = roundDownToEven(intrinsicSize.height * preciseCropY);

            int cropX = (intrinsicSize.width - cropW) / 2;
            int cropY = (intrinsicSize.height - cropH) / 2;

            rect = new Rect2(cropX, cropY, cropX + cropW, cropY + cropH);
        }
        return rect;
    }

    /**
     * Computes both aspect ratios, swapping width and height for a sideways side, then scales the
     * drawable's model matrix so that both scale factors are at least 1, and sets an offset
     * derived from those factors.
     */
    public static final void applyScaleTransform(GlDrawable drawable, float outputWidth, float outputHeight,
                                                 boolean outputSideways,
                                                 float contentWidth, float contentHeight,
                                                 boolean contentSideways) {
        float outputRatio = outputSideways ? outputHeight / outputWidth : outputWidth / outputHeight;
        float contentRatio = contentSideways ? contentHeight / contentWidth : contentWidth / contentHeight;
        float ratio = contentRatio / outputRatio;

        FloatPair scale;
        // Example, not sideways: content ratio 1.0 on output ratio 2.0 gives ratio 0.5, so the
        // scale is 2 on x and 1 on y; the sideways branch swaps which axis gets 1/ratio.
        if (contentSideways) {
            scale = new FloatPair(Math.max(ratio, 1.f), Math.max(1.f / ratio, 1.f));
        } else {
            scale = new FloatPair(Math.max(1.f / ratio, 1.f), Math.max(ratio, 1.f));
        }

        float scaleX = ((Number) scale.first).floatValue();
        float scaleY = ((Number) scale.second).floatValue();

        // Account for the drawable aspect ratio properties
        float[] modelMatrix = ((MatrixHolder) drawable.transform).getMatrix();
        // Resets to identity first, so the new scale replaces any earlier one instead of
        // compounding with it.
        Matrix.setIdentityM(modelMatrix, 0); // reset

        Matrix.scaleM(modelMatrix, 0, scaleX, scaleY, 1.f);
        drawable.setModelMatrix(modelMatrix);
        ((MatrixHolder) drawable.transform).setMatrix(modelMatrix);

        // The offset is half the added size, negated: scale 2 gives -0.5 and scale 1 gives 0.
        drawable.setOffset(0.5f * (1.f - scaleX), 0.5f * (1.f - scaleY));
    }
}
