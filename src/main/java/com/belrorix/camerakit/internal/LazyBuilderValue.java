/*
 * Supplier that, on every get, builds the owner's attachable builder, casts it to Provider2 and
 * returns its component's value; nothing is cached between calls.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyBuilderValue extends Function12 implements Supplier {
  public final CameraUseCaseBuilder owner;

  public LazyBuilderValue(CameraUseCaseBuilder builder) {
    super(0);
    owner = builder;
  }

  @Override
  public final Object get() {
    return ((Provider2)owner.attachableBuilder.build()).component().value();
  }
}
