/*
 * Completable that subscribes one shared inner observer to each source of an array, in order. The
 * inner observer shares a disposable set and a once-only flag with the downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableMergeArray extends CompletableWork {
  public final CompletingSource[] sources;

  public CompletableMergeArray(CompletingSource[] completableSourceArr) {
    this.sources = completableSourceArr;
  }

  @Override
  public final void b(CompletableObserver observer) {
    DisposableSet compositeDisposable = new DisposableSet();
    AtomicBoolean atomicBoolean = new AtomicBoolean();
    // The count is the number of sources plus one. The final inner.b() after the loop accounts for
    // the extra unit.
    MergeInnerCompletableObserver inner = new MergeInnerCompletableObserver(observer, atomicBoolean, compositeDisposable, this.sources.length + 1);
    observer.a(inner);
    for (CompletingSource completableSource : this.sources) {
      // Stops subscribing further sources once the shared set has been disposed.
      if (compositeDisposable.c) {
        return;
      }
      // A null source disposes the sources already subscribed and reports a NullPointerException.
      // The remaining sources are not subscribed.
      if (completableSource == null) {
        compositeDisposable.d();
        inner.onError(new NullPointerException("A completable source is null"));
        return;
      }
      ((CompletableWork) completableSource).a(inner);
    }
    inner.b();
  }
}
