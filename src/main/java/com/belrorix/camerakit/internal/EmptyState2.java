/*
 * Singleton reached through INSTANCE; it declares no fields of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyState2 extends AbstractSingleton {
   public static final EmptyState2 INSTANCE = new EmptyState2();

   public EmptyState2() {
      super(0);
   }
}
