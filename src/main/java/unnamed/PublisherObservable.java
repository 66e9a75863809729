/*
 * Abstract Observable2 of U that keeps the Publisher of T it reads from.
 */
package unnamed;

public abstract class PublisherObservable<T, U> extends Observable2<U> implements SourceOperator<T> {
   public final Publisher<T> source;

   public PublisherObservable(Publisher<T> source) {
      this.source = source;
   }
}
