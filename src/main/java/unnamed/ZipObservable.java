/*
 * Combines several sources into one result: each source's item goes into an Object array, and the
 * zipper turns that array into the value sent to the observer. With one source, the zipper is
 * applied to a one-element array through a mapping subscriber. Otherwise a coordinator is handed
 * to the observer first and then subscribed to each source in turn.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ZipObservable<T, R> extends LensNvResult<R> {

  public final Subscribable<? extends T>[] sources;

  public final ThrowingFunction<? super Object[], ? extends R> zipper;

  public ZipObservable(
      Subscribable<? extends T>[] sources,
      ThrowingFunction<? super Object[], ? extends R> zipper) {
    this.sources = sources;
    this.zipper = zipper;
  }

  @Override
  public void subscribeActual(SingleObserver<? super R> observer) {
    final Subscribable<? extends T>[] sources = this.sources;
    int count = sources.length;
    // A single source needs no coordination, so its item is mapped directly.
    if (count == 1) {
      sources[0].subscribe(new MapSubscriber3<T, R>(observer, new SingleItemMapper()));
      return;
    }

    final ZipCoordinator<T, R> parent = new ZipCoordinator<>(observer, count, zipper);

    // onSubscribe comes before any source is subscribed, so the observer can dispose the
    // coordinator and stop the loop below.
    observer.onSubscribe(parent);

    for (int i = 0; i < count; i++) {
      // Disposal can happen in an earlier source's callback, so the check runs before every
      // subscription.
      if (parent.isDisposed()) {
        return;
      }

      Subscribable<? extends T> source = sources[i];

      if (source == null) {
        // A null source ends the whole zip with an error; i is passed along with the error and the
        // remaining sources are never subscribed.
        parent.cancelFrom(new NullPointerException("One of the sources is null"), i);
        return;
      }

      source.subscribe(parent.subscribers[i]);
    }
  }

  public final class SingleItemMapper implements Function<T, R> {

    @Override
    public R apply(T t) {
      try {
        return Preconditions3.checkNotNull(
            zipper.apply(new Object[] { t }), "The zipper returned a null value");
      } catch (IOException | NoSuchAlgorithmException e) {
        throw Preconditions2.propagate(e);
      }
    }
  }
}
