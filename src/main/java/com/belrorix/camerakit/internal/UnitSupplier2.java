/*
 * Shared Function0 that returns Unit2.a on every call and keeps no state.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import unnamed.*;

public final class UnitSupplier2 extends AbstractFunction implements Function0 {

  public static final UnitSupplier2 INSTANCE = new UnitSupplier2();

  public UnitSupplier2() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Unit2.a;
  }
}
