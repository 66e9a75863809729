/*
 * Mapper that reads the state repository held by a component provider's thread pool executor and
 * fetches the captured state holder from it.
 */
package unnamed;

public final class StateSelectorMapper<T, R> implements ThrowingFunction {
   public final StateHolder2 stateHolder;

   @Override
   public final Object apply(Object input) {
      return ((StateRepository) ((ComponentProvider) input).getThreadPool().executor.getValue()).fetch(this.stateHolder);
   }

   public StateSelectorMapper(StateHolder2 stateHolder) {
      this.stateHolder = stateHolder;
   }
}
