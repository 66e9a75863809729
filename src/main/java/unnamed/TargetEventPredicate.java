/*
 * Stateless predicate, shared via instance, accepting only TargetEvent objects; null is rejected.
 */
package unnamed;

public final class TargetEventPredicate<T> implements ElementPredicate<Object> {
   public static final TargetEventPredicate instance = new TargetEventPredicate<>();

   @Override
   public final boolean a(Object event) {
      return event instanceof TargetEvent;
   }
}
