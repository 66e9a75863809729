/*
 * Adapts a function that returns Boolean into a Filter.
 */
package unnamed;

public final class PredicateAdapter implements Filter {
   public final ResultFunction predicate;

   @Override
   public final boolean test(Object value) {
      // Because of unboxing, a null result throws NullPointerException.
      return ((Boolean) this.predicate.apply(value)).booleanValue();
   }

   public PredicateAdapter(ResultFunction predicate) {
      this.predicate = predicate;
   }
}
