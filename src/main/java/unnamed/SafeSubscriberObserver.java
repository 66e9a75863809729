/*
 * Adapts a single-value source to an Observer3. onSubscribe accepts one valid upstream and hands
 * this object downstream, and success and error go through SingleItemQueue's emitValue and
 * emitError. dispose disposes both the queue side and upstream.
 */
package unnamed;

public final class SafeSubscriberObserver<T> extends SingleItemQueue<T> implements SingleObserver<T> {

  public Disposable upstream;

  public SafeSubscriberObserver(Observer3<? super T> downstream) {
    super(downstream);
  }

  @Override
  public void onSubscribe(Disposable d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onSuccess(T t) {
    emitValue(t);
  }

  @Override
  public void onError(Throwable e) {
    emitError(e);
  }

  @Override
  public void dispose() {
    super.dispose();
    upstream.dispose();
  }
}
