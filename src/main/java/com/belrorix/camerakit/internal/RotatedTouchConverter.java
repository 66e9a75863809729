/*
 * Converts a touch point in view pixels into normalized camera-frame coordinates, accounting for
 * the camera rotation and for the crop between the camera and view aspect ratios.
 * normalizePosition is the TouchConverter entry point and delegates to normalize.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.touch.TouchConverter;
import unnamed.*;

public final class RotatedTouchConverter extends TouchConverter {
   public final CameraConfig cameraConfig;
   public final TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate;

   public RotatedTouchConverter(CameraConfig cameraConfig, TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate) {
      super(motionEventValidationPredicate);
      this.cameraConfig = cameraConfig;
      this.motionEventValidationPredicate = motionEventValidationPredicate;
   }

   // Rotates the touch point into the camera frame, then scales it for the aspect-ratio crop.
   public final float[] normalize(Size2 viewResolution, float x, float y) {
      // For 90 or 270 degrees, the view width and height are swapped so that the later maths runs
      // in the rotated frame.
      if(this.cameraConfig.rotationDegrees % 180 != 0) {
         viewResolution = new Size2(viewResolution.height, viewResolution.width);
      }

      int rotation = this.cameraConfig.rotationDegrees % 360;
      Pair2 rotated;
      // Only 90, 180 and 270 rotate the point. Any other remainder, including negative ones,
      // leaves it as it is.
      if(rotation != 90) {
         if(rotation != 180) {
            if(rotation != 270) {
               rotated = new Pair2(Float.valueOf(x), Float.valueOf(y));
            } else {
               rotated = new Pair2(Float.valueOf(viewResolution.width - y), Float.valueOf(x));
            }
         } else {
            rotated = new Pair2(Float.valueOf(viewResolution.width - x), Float.valueOf(viewResolution.height - y));
         }
      } else {
         rotated = new Pair2(Float.valueOf(y), Float.valueOf(viewResolution.height - x));
      }

      float rotatedX = ((Number)rotated.first).floatValue();
      float rotatedY = ((Number)rotated.second).floatValue();
      Size2 resolution = this.cameraConfig.resolution;
      // Example: a 1080x2400 view at 90 degrees becomes 2400x1080. With a 1280x720 camera the
      // ratio is 1280*1080/(720*2400) = 0.8, so scaleX is 1 and scaleY is 0.8. A touch at (100,
      // 200) rotates to (200, 980) and ends at about (0.083, 0.826).
      float aspectRatio = (float)resolution.width * viewResolution.height / ((float)resolution.height * viewResolution.width);
      float scaleX = Math.min(1.0F, 1.0F / aspectRatio);
      float scaleY = Math.min(1.0F, aspectRatio);
      // A scale below 1 pulls that axis toward 0.5, while a scale of 1 leaves the fraction
      // unchanged.
      return new float[]{0.5F - (0.5F - rotatedX / viewResolution.width) * scaleX, 0.5F - (0.5F - rotatedY / viewResolution.height) * scaleY};
   }

   @Override
   public final float[] normalizePosition(Object viewResolution, float x, float y) {
      // viewResolution must be a Size2, or the cast throws ClassCastException.
      return this.normalize((Size2)viewResolution, x, y);
   }
}
