/*
 * Stateless shared BaseTransition instance, created with a superclass argument of zero.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTransition extends BaseTransition {

  public static final EmptyTransition INSTANCE = new EmptyTransition();

  public EmptyTransition() {
    super(0);
  }
}
