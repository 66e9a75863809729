/*
 * Single shared INSTANCE of EmptyBase with no state of its own.
 */
package com.belrorix.camerakit.internal;

public final class ImmutableEmpty extends EmptyBase {
  public static final ImmutableEmpty INSTANCE = new ImmutableEmpty();

  public ImmutableEmpty() {
    super();
  }
}
