/*
 * Singleton display state that passes 0 to DisplayState and returns "Shown" from toString.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ShownState extends DisplayState {
   public static final ShownState INSTANCE = new ShownState();

   public ShownState() {
      super(0);
   }

   @Override
   public final String toString() {
      return "Shown";
   }
}
