/*
 * Contract for turning an input into a result directly, as an observable, or as an observed
 * result.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface RequestResolver<I, R> {
   R resolve(I input);

   Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit unit);

   LensNvResult<R> observe(I input);

   Observable2<R> fetch(I input);
}
