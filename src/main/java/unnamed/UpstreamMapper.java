/*
 * Transforms an upstream stream by waiting for the single source's value, then switching to a
 * stream that BooleanProfileMapper builds from that value and the upstream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UpstreamMapper<Upstream, Downstream> implements Operator<AbstractLensMapper, AbstractLensMapper> {

   public final Single2 source;
   public final Observable2 scheduler;

   @Override
   public final ObservableSource2<AbstractLensMapper> apply(Observable2<AbstractLensMapper> upstream) {
      return this.source.flatMapObservable(new BooleanProfileMapper(this, upstream));
   }

   public UpstreamMapper(Single2 source, Observable2 scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }
}
