/*
 * Holds static values shared across the process: a counter that starts at 0 and is read through
 * getCounter, and a default holder that wraps the ObservableSupplier singleton.
 */
package unnamed;

public abstract class CounterStateHolder {

   public static final CounterValue<Integer> counter;
   public static final ValueProvider defaultHolder;

   public static final CounterValue getCounter() {
      return counter;
   }

   static {
      counter = CounterValue.of(0);
      defaultHolder = Preconditions2.wrap(ObservableSupplier.INSTANCE);
   }
}
