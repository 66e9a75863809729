/*
 * Singleton mapper that wraps each TypedConsumer in a new Observable created from a
 * ValueOnSubscribe.
 */
package unnamed;

public final class ResultWrapMapper<T, R> implements ThrowingFunction {
   public static final ResultWrapMapper INSTANCE;

   @Override
   public final Object apply(Object input) {
      TypedConsumer consumer = (TypedConsumer) input;
      return Observable2.create(new ValueOnSubscribe(consumer));
   }

   static {
      ResultWrapMapper instance = new ResultWrapMapper<>();
      INSTANCE = instance;
   }
}
