/*
 * Holds one shared INSTANCE, a DefaultInstanceBase built with argument 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyDefaultInstance extends DefaultInstanceBase {

  public static final EmptyDefaultInstance INSTANCE = new EmptyDefaultInstance();

  public EmptyDefaultInstance() {
    super(0);
  }
}
