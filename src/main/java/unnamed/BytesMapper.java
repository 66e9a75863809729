/*
 * Turns incoming bytes into a RestoredResult paired with the id of the source, which must be a
 * RestoreAction.
 */
package unnamed;

public final class BytesMapper<T, R> implements ThrowingFunction {
   public final SaveBase source;

   public BytesMapper(SaveBase source) {
      this.source = source;
   }

   public final Object apply(Object value) {
      byte[] bytes = (byte[])value;
      return new RestoredResult(((RestoreAction)this.source).id, bytes);
   }
}
