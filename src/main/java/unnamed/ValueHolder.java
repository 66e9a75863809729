/*
 * Mutable box that holds one value, which can be read or replaced later.
 */
package unnamed;

public final class ValueHolder<T> {
   public T value;

   public ValueHolder(T value) {
      this.value = value;
   }
}
