/*
 * Single-method contract for handing a SingleObserver to a value source.
 */
package unnamed;

public interface Subscribable<T> {
   void subscribe(SingleObserver<? super T> observer);
}
