/*
 * Combine-latest observable that gives a LatestCoordinator one LatestObserver per source, and the
 * coordinator combines their latest values through the combiner. Sources come from the array when
 * it is set, otherwise from the iterable. With zero sources, the observer gets a no-op disposable
 * and completes at once, without any coordinator being built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CombineLatestObservable extends Observable2 {
  public final SingleSource[] sources;
  public final Iterable sourceIterable;
  public final Function combiner;
  public final int bufferSize;
  public final boolean delayErrors;

  public CombineLatestObservable(SingleSource[] sources, Iterable sourceIterable,
                                 Function combiner, int bufferSize) {
    this.sources = sources;
    this.sourceIterable = sourceIterable;
    this.combiner = combiner;
    this.bufferSize = bufferSize;
    this.delayErrors = false;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    SingleSource[] sources = this.sources;
    int count;
    if (sources == null) {
      // Iterable sources are gathered into an array that starts at 8 and grows by a quarter when
      // full. For example, a ninth source grows it from 8 to 8 + (8 >> 2) = 10 slots.
      sources = new SingleSource[8];
      count = 0;
      for (SingleSource p : (Iterable<SingleSource>) sourceIterable) {
        if (count == sources.length) {
          SingleSource[] b = new SingleSource[count + (count >> 2)];
          System.arraycopy(sources, 0, b, 0, count);
          sources = b;
        }
        sources[count++] = p;
      }
    } else {
      count = sources.length;
    }

    if (count == 0) {
      observer.onSubscribe(NoopDisposable.INSTANCE);
      observer.onComplete();
      return;
    }

    LatestCoordinator lo =
            new LatestCoordinator(observer, combiner, count, delayErrors);
    int bufferSize = this.bufferSize;
    LatestObserver[] observers = lo.observers;
    int length = observers.length;
    for (int i = 0; i < length; i++) {
      observers[i] = new LatestObserver(lo, bufferSize);
    }
    // publish the prepared inner observers before any source can emit
    lo.lazySet(0);
    // The downstream receives the coordinator as its disposable before any source is subscribed,
    // so it can cancel while the loop below is still running.
    lo.downstream.onSubscribe(lo);
    // Once the coordinator is cancelled, the loop stops, and the remaining sources are never
    // subscribed.
    for (int i = 0; i < length && !lo.cancelled; i++) {
      sources[i].subscribe(observers[i]);
    }
  }
}
