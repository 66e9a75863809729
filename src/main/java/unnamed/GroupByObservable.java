/*
 * Subscribing passes a yz6 to the inherited source. The yz6 is built from the observer, the key
 * selector, the value selector, the buffer size and delayError.
 */
package unnamed;

public final class GroupByObservable<T, K, V> extends ex6<T, zz6<K, V>> {
   public final rm6<? super T, ? extends K> keySelector;
   public final rm6<? super T, ? extends V> valueSelector;
   public final int bufferSize;
   public final boolean delayError;

   public GroupByObservable(cl6<T> source, rm6<? super T, ? extends K> keySelector, rm6<? super T, ? extends V> valueSelector, int bufferSize) {
      super(source);
      this.keySelector = keySelector;
      this.valueSelector = valueSelector;
      this.bufferSize = bufferSize;
      // No constructor sets delayError any other way, so it is false for every instance.
      this.delayError = false;
   }

   @Override
   public final void b(el6<? super zz6<K, V>> observer) {
      this.e.a(new yz6<>(observer, this.keySelector, this.valueSelector, this.bufferSize, this.delayError));
   }
}
