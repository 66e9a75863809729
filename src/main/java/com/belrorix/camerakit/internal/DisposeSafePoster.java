/*
 * One-argument callback that checks whether the captured emitter is disposed. If it is not, the
 * callback runs the suspend-filter-updates operation on the captured value and emits the result
 * through that emitter.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class DisposeSafePoster extends KotlinLambda implements SingleParamFunction {
  public final ObservableEmitter $this_postIfNotDisposed;
  public final SuspendFilterUpdatesOperation this$0;
  public final Object $value;

  public DisposeSafePoster(ObservableCreateEmitter emitter, SuspendFilterUpdatesOperation suspendFilterUpdatesOperation, Object obj) {
    super(1);
    this.$this_postIfNotDisposed = emitter;
    this.this$0 = suspendFilterUpdatesOperation;
    this.$value = obj;
  }

  @Override
  public final Object a(Object p1) {
    // The argument must be non-null but is otherwise unused.
    IntrinsicChecks.c((LSCoreManagerWrapper) p1, "$this$postIfNotDisposed");
    // When the emitter is disposed, the operation is skipped entirely.
    if (!((ObservableCreateEmitter) this.$this_postIfNotDisposed).s()) {
      ObservableEmitter emitter = this.$this_postIfNotDisposed;
      Object result = this.this$0.run(this.$value);
      ((ObservableCreateEmitter) emitter).a(result);
    }
    // Always returns the unit value; the real result goes out through the emitter.
    return UnitSingleton.a;
  }
}
