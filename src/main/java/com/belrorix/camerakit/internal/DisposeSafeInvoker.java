/*
 * One-argument callback that checks whether the captured emitter is disposed. If it is not, the
 * callback runs the remove-applied-filters operation on the captured value and emits the result
 * through that emitter.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class DisposeSafeInvoker extends KotlinLambda implements SingleParamFunction {
  public final ObservableEmitter $this_postIfNotDisposed;
  public final RemoveAppliedFiltersOperation this$0;
  public final Object $value;

  public DisposeSafeInvoker(ObservableCreateEmitter emitter, RemoveAppliedFiltersOperation removeAppliedFiltersOperation, Object obj) {
    super(1);
    this.$this_postIfNotDisposed = emitter;
    this.this$0 = removeAppliedFiltersOperation;
    this.$value = obj;
  }

  @Override
  public final Object a(Object p1) {
    // The argument must be non-null but is otherwise unused.
    IntrinsicChecks.c((LSCoreManagerWrapper) p1, "$this$postIfNotDisposed");
    // When the emitter is disposed, nothing is run or emitted.
    if (!((ObservableCreateEmitter) this.$this_postIfNotDisposed).s()) {
      ObservableEmitter emitter = this.$this_postIfNotDisposed;
      Object removeAppliedFilters = this.this$0.run(this.$value);
      ((ObservableCreateEmitter) emitter).a(removeAppliedFilters);
    }
    // Always returns the unit value, so the operation's result reaches callers only through the
    // emitter.
    return UnitSingleton.a;
  }
}
