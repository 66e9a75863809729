/*
 * Abstract TaskSubscriber base whose int-taking constructor ignores its argument and delegates to
 * the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTaskSubscriber implements TaskSubscriber {
   public AbstractTaskSubscriber() {
   }

   public AbstractTaskSubscriber(int marker) {
      this();
   }
}
