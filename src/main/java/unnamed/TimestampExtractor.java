/*
 * Casts each input to ComponentProvider and returns its face tracker's timestamp; one shared
 * instance serves all callers.
 */
package unnamed;

public final class TimestampExtractor<T, R> implements ThrowingFunction {
   public static final TimestampExtractor INSTANCE = new TimestampExtractor<>();

   @Override
   public final Object apply(Object it) {
      return ((ComponentProvider) it).getFaceTracker().getTimestamp();
   }

}
