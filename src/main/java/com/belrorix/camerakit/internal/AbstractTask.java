/*
 * Abstract base with a no-argument constructor and an int constructor that ignores its argument
 * and delegates to it.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTask {
   public AbstractTask() {
   }

   public AbstractTask(int marker) {
      this();
   }
}
