package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class DisposeSafeInvoker extends oo4 implements cx3 {
  public final pk7 $this_postIfNotDisposed;
  public final RemoveAppliedFiltersOperation this$0;
  public final Object $value;

  public DisposeSafeInvoker(wj7 emitter, RemoveAppliedFiltersOperation removeAppliedFiltersOperation, Object obj) {
    super(1);
    this.$this_postIfNotDisposed = emitter;
    this.this$0 = removeAppliedFiltersOperation;
    this.$value = obj;
  }

  @Override
  public final Object a(Object p1) {
    wk4.c((LSCoreManagerWrapper) p1, "$this$postIfNotDisposed");
    if (!((wj7) this.$this_postIfNotDisposed).s()) {
      pk7 emitter = this.$this_postIfNotDisposed;
      Object removeAppliedFilters = this.this$0.run(this.$value);
      ((wj7) emitter).a(removeAppliedFilters);
    }
    return vf8.a;
  }
}
