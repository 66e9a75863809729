package unnamed;

public final class SourceObservable2<T> extends Observable2<T> {
  public final ObservableSource<T> source;

  @Override
  public final void subscribeActual(Observer<? super T> observer) {
    // Each observer subscribes to the source directly, and nothing is shared between observers.
    this.source.subscribe(observer);
  }

  public SourceObservable2(ObservableSource<T> source) {
    this.source = source;
  }
}
