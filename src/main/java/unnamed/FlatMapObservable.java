/*
 * Operator that subscribes a FlatMapCompletableSubscriber to the source for each downstream
 * observer, passing on the completable mapper and the delayErrors flag.
 */
package unnamed;

public final class FlatMapObservable<T> extends UpstreamObservable<T, T> {

  public final ThrowingFunction<? super T, ? extends CompletableSource2> mapper;
  public final boolean delayErrors;

  public FlatMapObservable(Publisher<T> source, ThrowingFunction<? super T, ? extends CompletableSource2> mapper, boolean delayErrors) {
    super(source);
    this.mapper = mapper;
    this.delayErrors = delayErrors;
  }

  @Override
  public final void subscribeActual(Observer3<? super T> observer) {
    source.subscribe(new FlatMapCompletableSubscriber<>(observer, mapper, delayErrors));
  }

}
