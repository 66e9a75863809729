/*
 * Adapts a Publisher into an Observable2 by passing each subscribing observer straight to the
 * publisher.
 */
package unnamed;

public final class SourceObservable2<T> extends Observable2<T> {
  public final Publisher<T> source;

  @Override
  public final void subscribeActual(Observer3<? super T> observer) {
    this.source.subscribe(observer);
  }

  public SourceObservable2(Publisher<T> source) {
    this.source = source;
  }
}
