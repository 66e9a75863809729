/*
 * Completable that subscribes a CompletableMapObserver to a Maybe source. That observer maps the
 * source's value with mapper to a CompletableSource.
 */
package unnamed;

public final class MappingObservable<T>
  extends Completable2
{
  public final Function2<? super T, ? extends CompletableSource2> mapper;
  public final MaybeSourceBase<T> source;
  
  public MappingObservable(MaybeSourceBase<T> paramMaybeSourceBase, Function2<? super T, ? extends CompletableSource2> paramFunction2)
  {
    source = paramMaybeSourceBase;
    mapper = paramFunction2;
  }
  
  @Override
  public final void subscribeActual(CompletableObserver2 paramCompletableObserver2)
  {
    CompletableMapObserver<T> localMapObserver = new CompletableMapObserver<>(paramCompletableObserver2, mapper);
    // The downstream receives the observer as its disposable before the source is subscribed, so
    // it can cancel even while the source starts.
    paramCompletableObserver2.onSubscribe(localMapObserver);
    ((MaybeSourceImpl)source).subscribe(localMapObserver);
  }
}
