/*
 * BaseScheduler subclass exposing a shared INSTANCE built when the class loads; the constructor is
 * public, so more instances can still be made.
 */
package com.belrorix.camerakit.internal;

public final class NoOpScheduler extends BaseScheduler {
   public static final NoOpScheduler INSTANCE;

   static {
      NoOpScheduler instance = new NoOpScheduler();
      INSTANCE = instance;
   }

   public NoOpScheduler() {
      super(0);
   }
}
