/*
 * Singleton idle load state; it passes 0 to LoadState2 and adds nothing else.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IdleState4 extends LoadState2 {
   public static final IdleState4 INSTANCE = new IdleState4();

   public IdleState4() {
      super(0);
   }
}
