/*
 * Wraps an emitter, an operation and a value for a one-argument call. The call's argument is
 * ignored and UnitSingleton.a is always returned.
 */
package com.belrorix.camerakit.internal;

public final class PostIfNotDisposed extends KotlinLambda implements SingleParamFunction {
  public final ObservableEmitter holder;

  public final EstimatedMemoryOperation source;
  public final Object value;

  // Emits the evaluated value unless the holder is already disposed.
  @Override
  public final Object a(Object coreManager) {
    // The check comes before source.execute, so when s() returns true the operation is not run at
    // all.
    if (!((ObservableCreateEmitter)this.holder).s()) {
      ObservableEmitter s = this.holder;
      Object lensResultCoreObject = this.source.execute(this.value);
      ((ObservableCreateEmitter)s).a(lensResultCoreObject);
    }
    return UnitSingleton.a;
  }

  public PostIfNotDisposed(ObservableCreateEmitter sink, EstimatedMemoryOperation source, Object value) {
    super(1);
    this.holder = sink;
    this.source = source;
    this.value = value;
  }
}
