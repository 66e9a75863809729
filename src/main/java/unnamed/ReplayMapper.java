/*
 * Turns each incoming QueryNode into a Flowable driven by a ConfigFetcher bound to this mapper,
 * using the LATEST backpressure mode.
 */
package unnamed;

public final class ReplayMapper<T, R> implements ThrowingFunction {
   public final LensSessionStore2 source;

   public ReplayMapper(LensSessionStore2 source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      return Flowable2.create(new ConfigFetcher(this, (QueryNode)value), BackpressureMode.LATEST);
   }
}
