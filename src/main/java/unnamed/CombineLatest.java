/*
 * Combines several publishers, taken from an array or an iterable, into one flowable of combiner
 * results. On subscription, iterable sources are first collected into a growable array. Zero
 * sources complete at once. One source is mapped directly. Two or more are handed to a coordinator
 * that owns one inner subscriber per source.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

public final class CombineLatest<T, R> extends Flowable2<R> {
  public final Publisher2<? extends T>[] sourcesArray;
  public final Iterable<? extends Publisher2<? extends T>> sourcesIterable;
  public final ThrowingFunction<? super Object[], ? extends R> combiner;
  /**
   * Passed to the coordinator unchanged.
   */
  public final int bufferSize;
  /**
   * Both constructors set this false.
   */
  public final boolean delayErrors;

  // Used for a single source: hands each value to the combiner as a one-element array.
  public final class SingletonArrayMapper implements ThrowingFunction<T, R> {
    @Override
    public final R apply(T t) throws IOException, NoSuchAlgorithmException {
      return CombineLatest.this.combiner.apply(new Object[]{t});
    }
  }

  @Override
  public final void subscribeActual(Subscriber2<? super R> s) {
      int count;
      Publisher2[] sources = sourcesArray;
      // A null array means the iterable constructor was used, so the sources are gathered here
      // into an array that starts with room for eight.
      if (sources == null) {
          sources = new Publisher2[8];
          Iterator it;
          try {
              // Any failure while iterating is delivered as onSubscribe with an empty
              // subscription, then onError, so the subscriber always gets a subscription before
              // the error.
              it = (Iterator) Preconditions3.checkNotNull(sourcesIterable.iterator(), "The iterator returned is null");
              count = 0;
          } catch (Throwable e) {
              Preconditions2.throwIfFatal(e);
              s.onSubscribe(EmptySubscription2.INSTANCE);
              s.onError(e);
              return;
          }
          while (true) {
              boolean b;
              try {
                  b = it.hasNext();
              } catch (Throwable e) {
                  Preconditions2.throwIfFatal(e);
                  s.onSubscribe(EmptySubscription2.INSTANCE);
                  s.onError(e);
                  return;
              }
              if (b) {
                  Publisher2 source;
                  try {
                      source = (Publisher2)
                              Preconditions3.checkNotNull(it.next(), "The publisher returned by the iterator is null");
                  } catch (Throwable e) {
                      Preconditions2.throwIfFatal(e);
                      s.onSubscribe(EmptySubscription2.INSTANCE);
                      s.onError(e);
                      return;
                  }
                  // Grows the array by a quarter when full: 8 becomes 10, then 12, then 15, then
                  // 18.
                  if (count == sources.length) {
                      Publisher2[] b2 = new Publisher2[(count >> 2) + count];
                      System.arraycopy(sources, 0, b2, 0, count);
                      sources = b2;
                  }
                  int i = count + 1;
                  sources[count] = source;
                  count = i;
              } else {
                  break;
              }
          }
      } else {
          // The given array is used directly, without a copy, and its entries are not null-checked
          // here.
          count = sources.length;
      }
      // With no sources the subscriber completes without ever calling the combiner.
      if (count == 0) {
          s.onSubscribe(EmptySubscription2.INSTANCE);
          s.onComplete();
      } else if (count == 1) {
          // A single source skips the coordinator; each value reaches the combiner wrapped in a
          // one-element array.
          sources[0].subscribe(new MapSubscriber<>(s, new SingletonArrayMapper()));
      } else {
          CombineLatestCoordinator latestCoordinator = new CombineLatestCoordinator<>(s, this.combiner, count, this.bufferSize, this.delayErrors);
          // The coordinator is handed over as the subscription before any inner subscription, so
          // downstream can cancel while sources are still being subscribed.
          s.onSubscribe(latestCoordinator);
          CombineLatestInnerSubscriber[] subscribers = latestCoordinator.subscribers;
          for (int i2 = 0; i2 < count; i2++) {
              // Stops subscribing later sources once the coordinator is cancelled or done, for
              // example after an earlier source fails synchronously.
              if (!latestCoordinator.cancelled && !latestCoordinator.done) {
                  sources[i2].subscribe(subscribers[i2]);
              } else {
                  return;
              }
          }
      }
  }

    public CombineLatest(Iterable<? extends Publisher2<? extends T>> iterable, ThrowingFunction<? super Object[], ? extends R> function, int i) {
        this.sourcesArray = null;
        this.sourcesIterable = iterable;
        this.combiner = function;
        this.bufferSize = i;
        this.delayErrors = false;
    }

    public CombineLatest(Publisher2<? extends T>[] publisher2Arr, ThrowingFunction<? super Object[], ? extends R> function, int i) {
        this.sourcesArray = publisher2Arr;
        this.sourcesIterable = null;
        this.combiner = function;
        this.bufferSize = i;
        this.delayErrors = false;
    }
}
