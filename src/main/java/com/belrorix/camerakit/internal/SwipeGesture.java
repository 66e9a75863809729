/*
 * Immutable value holding a window rectangle, exposed through getFeature. update returns this same
 * object when the new rectangle equals the current one and a new SwipeGesture otherwise, and
 * equality and hashing depend only on the rectangle.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SwipeGesture extends FeatureProviderBase {

   public final Rect2 windowRect;


   /**
    * The rectangle is passed to Preconditions3.checkNotNull before it is stored, and hashCode
    * calls windowRect.hashCode directly.
    */
   public SwipeGesture(Rect2 windowRect) {
      super(0);
      Preconditions3.checkNotNull(windowRect, "windowRect");
      this.windowRect = windowRect;
   }

   @Override
   public final Rect2 getFeature() {
      return this.windowRect;
   }

   @Override
   public final Object update(Object value) {
      Rect2 rect = (Rect2)value;
      Preconditions3.checkNotNull(rect, "value");
      // Returning this for an equal rectangle lets callers detect no change by reference
      // comparison.
      return !Preconditions3.areEqual(this.windowRect, rect)?new SwipeGesture(rect):this;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof SwipeGesture) {
            if(Preconditions3.areEqual(this.windowRect, ((SwipeGesture)other).windowRect)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.windowRect.hashCode();
   }

   @Override
   public final String toString() {
      // Builds text that starts with Swipe(windowRect=, then the rectangle, closed by a
      // parenthesis.
      return ToStrings.finish(StringBuilders.newBuilder("Swipe(windowRect="), this.windowRect, ')');
   }
}
