/*
 * Passes along only values that satisfy the predicate, and supports fusion so a fused downstream
 * pulls the filtered values through poll.
 */
package unnamed;

public final class FilterObserver2<T> extends BasicFuseableObserver<T, T> {
  public final Filter<? super T> predicate;

  public FilterObserver2(Observer<? super T> actual, Filter<? super T> predicate) {
    super(actual);
    this.predicate = predicate;
  }

  @Override
  public final int requestFusion(int mode) {
    return transitiveBoundaryFusion(mode);
  }

  @Override
  public final void onNext(T t) {

    // In a fused mode the value is not used; a null onNext only tells the downstream to poll.
    if (sourceMode != 0) {
      downstream.onNext(null);
      return;
    }

    boolean b;

    try {
      b = predicate.test(t);
    } catch (Throwable e) {
      fail(e);
      return;
    }
    if (b) {
      downstream.onNext(t);
    }
  }

  @Override
  public final T poll() throws Exception {
    for (; ; ) {
      T v = qd.poll();
      // Skips values that fail the predicate; a null from the queue means it is empty and is
      // returned as is.
      if (v == null || predicate.test(v)) {
        return v;
      }
    }
  }
}
