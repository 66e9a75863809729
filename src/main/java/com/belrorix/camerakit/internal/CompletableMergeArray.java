package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableMergeArray extends mc1 {
  public final de1[] sources;

  public CompletableMergeArray(de1[] completableSourceArr) {
    this.sources = completableSourceArr;
  }

  @Override
  public final void b(xd1 observer) {
    ff1 compositeDisposable = new ff1();
    AtomicBoolean atomicBoolean = new AtomicBoolean();
    pd1 inner = new pd1(observer, atomicBoolean, compositeDisposable, this.sources.length + 1);
    observer.a(inner);
    for (de1 completableSource : this.sources) {
      if (compositeDisposable.c) {
        return;
      }
      if (completableSource == null) {
        compositeDisposable.d();
        inner.onError(new NullPointerException("A completable source is null"));
        return;
      }
      ((mc1) completableSource).a(inner);
    }
    inner.b();
  }
}
