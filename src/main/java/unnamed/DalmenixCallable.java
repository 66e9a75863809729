/*
 * Callable that, on each call, builds a stream from the bridge's source. Each item is mapped with
 * StateMapper5, kept only if it passes EmptyDefaultHolder's filter, and dropped when it equals the
 * item before it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DalmenixCallable<V> implements Callable {
  public final CameraStateSource bridge;
  
  public DalmenixCallable(CameraStateSource paramCameraStateSource) {
    this.bridge = paramCameraStateSource;
  }
  
  @Override
  public final Object call() {
    // The source is read from the bridge when call runs, not when the callable is constructed.
    Observable2 source = this.bridge.bridge;
    CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX;
    Observable2 observable2 = source.map(StateMapper5.INSTANCE).filter(EmptyDefaultHolder.instance).distinctUntilChanged();
    CacheLogEvent cacheLogEvent1 = CacheLogEvent.DALMENIX;
    return observable2;
  }
}
