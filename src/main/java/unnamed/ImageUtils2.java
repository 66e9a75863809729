/*
 * Static helpers for camera image handling: rotation arithmetic in degrees, creation of a
 * configured GL texture, an aspect-fitting scale for a texture renderer, and a capture mode chosen
 * from the purposes of processor outputs. The helpers do not share state with each other.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ImageUtils2 {
   public static final Pair2<Integer,Boolean> zeroPair = new Pair2(Integer.valueOf(0), Boolean.FALSE);
   public static final Pair2<Integer,Boolean> onePair = new Pair2(Integer.valueOf(1), Boolean.FALSE);
   public static final AtomicBoolean initialized = new AtomicBoolean(false);

   /**
    * Adds angle when clockwise and subtracts it otherwise, wrapping into 0..359 for inputs in that
    * range; rotationAngle(90, 270, false) gives (360 - 180) % 360 = 180.
    */
   public static final int rotationAngle(int rotation, int angle, boolean clockwise) {
      return clockwise?(rotation + angle) % 360:(360 + (rotation - angle)) % 360;
   }

   /**
    * Same arithmetic as rotationAngle with the direction flipped, so calculateRotation(90, 270,
    * true) also gives 180.
    */
   public static final int calculateRotation(int rotation, int angle, boolean clockwise) {
      return clockwise?(360 + (rotation - angle)) % 360:(rotation + angle) % 360;
   }

   /**
    * True for 90 and 270, false for 0 and 180.
    */
   public static final boolean hasQuarterRotation(int rotation) {
      return rotation % 180 != 0;
   }

   public static final int generateTextureId(GlContext context) {
      int[] textures = new int[1];
      // Clearing pending errors first means the debug check below reports only failures from
      // glGenTextures.
      context.clearError();
      GlNative.genTextures(textures);
      if(context.debugEnabled) {
         context.checkGlError("glGenTextures");
      }

      int textureId = textures[0];
      // external OES texture with linear filtering, clamped to edge
      context.bindTexture(36197, textureId);
      context.setTexParameter(10241, 9729);
      context.setTexParameter(10240, 9729);
      context.setTexParameter(10242, 33071);
      context.setTexParameter(10243, 33071);
      return textureId;
   }

   // Scales the renderer's transform so the input fills the output aspect ratio, centred.
   public static final void applyAspectScale(TextureRenderer renderer, float outputWidth, float outputHeight,
         float inputWidth, float inputHeight, boolean rotated) {
      // Worked case: an unrotated 2000x1000 input into a 1000x1000 output gives ratio 2, so the
      // scale is (1, 2) and the offset (0, -0.5); one axis always stays at 1 and the other is at
      // least 1.
      float ratio = (rotated ? inputHeight / inputWidth : inputWidth / inputHeight) / (outputWidth / outputHeight);
      Pair2 scale;
      if (rotated) {
         Float scaleXValue = Math.max(ratio, 1.0F);
         Float scaleYValue = Math.max(1.0F / ratio, 1.0F);
         scale = new Pair2<>(scaleXValue, scaleYValue);
      } else {
         Float scaleXValue = Math.max(1.0F / ratio, 1.0F);
         Float scaleYValue = Math.max(ratio, 1.0F);
         scale = new Pair2<>(scaleXValue, scaleYValue);
      }
      float scaleX = ((Number) scale.first).floatValue();
      float scaleY = ((Number) scale.second).floatValue();
      float[] matrix = ((MatrixHolder) renderer.matrixHolder).getMatrix();
      // Resetting to identity first keeps repeated calls from compounding earlier scales.
      MatrixUtils.setIdentity(matrix);
      MatrixUtils.scale(matrix, scaleX, scaleY);
      renderer.setTransform(matrix);
      ((MatrixHolder) renderer.matrixHolder).setMatrix(matrix);
      renderer.setOffset((1.0F - scaleX) * 0.5F, (1.0F - scaleY) * 0.5F);
   }

   public static final CaptureMode captureModeFor(Collection outputs) {
      Iterator iterator = outputs.iterator();
      boolean recording = false;
      boolean snapshot = false;
      while (iterator.hasNext()) {
         ImageProcessor.Output.Purpose purpose = ((ImageProcessor.Output) iterator.next()).getPurpose();
         switch (purpose) {
            case RECORDING:
               recording = true;
               break;
            case SNAPSHOT:
               snapshot = true;
               break;
            default:
               break;
         }
      }
      // Any snapshot output gives photo capture, recording alone gives video, and an empty
      // collection or other purposes only gives preview.
      return recording && !snapshot ? CaptureMode.VIDEO_RECORDING : snapshot ? CaptureMode.PHOTO_CAPTURE : CaptureMode.PREVIEW;
   }

}
