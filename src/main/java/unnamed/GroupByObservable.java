/*
 * Operator that subscribes a new GroupByObserver to the upstream for each subscriber. Each
 * observer is configured with a key selector, a value selector, a buffer size, and delayError.
 */
package unnamed;

public final class GroupByObservable<T, K, V> extends AbstractObservableWithUpstream<T, GroupedObservable<K, V>> {
   public final ValueFunction<? super T, ? extends K> keySelector;
   public final ValueFunction<? super T, ? extends V> valueSelector;
   /**
    * The bufferSize is passed unchanged to every GroupByObserver.
    */
   public final int bufferSize;
   public final boolean delayError;

   public GroupByObservable(ObservableItemSource<T> source, ValueFunction<? super T, ? extends K> keySelector, ValueFunction<? super T, ? extends V> valueSelector, int bufferSize) {
      super(source);
      this.keySelector = keySelector;
      this.valueSelector = valueSelector;
      this.bufferSize = bufferSize;
      // No constructor accepts delayError, so every instance passes false.
      this.delayError = false;
   }

   /**
    * Every subscriber gets a new GroupByObserver over source e.
    */
   @Override
   public final void b(SourceObserver<? super GroupedObservable<K, V>> observer) {
      this.e.a(new GroupByObserver<>(observer, this.keySelector, this.valueSelector, this.bufferSize, this.delayError));
   }
}
