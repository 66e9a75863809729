/*
 * Singleton filter that accepts only ModelInstance objects; null fails the instanceof test and is
 * rejected.
 */
package unnamed;

public final class ModelInstancePredicate<T> implements Filter<Object> {
   public static final ModelInstancePredicate INSTANCE;

   @Override
   public final boolean test(Object value) {
      return value instanceof ModelInstance;
   }

   static {
      ModelInstancePredicate instance = new ModelInstancePredicate<>();
      INSTANCE = instance;
   }
}
