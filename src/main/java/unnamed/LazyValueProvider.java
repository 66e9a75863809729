/*
 * Provider that checks the engine's enabled flag on each get. It looks the request up only while
 * the engine is enabled and otherwise returns Result2.EMPTY.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyValueProvider implements Provider<Result2> {
  public final MediaEngine engine;
  public final MethodDescriptor request;

  public LazyValueProvider(MediaEngine engine, MethodDescriptor request) {
    super();
    this.engine = engine;
    this.request = request;
  }

  @Override
  public Result2 get() {
    if (!engine.enabled) {
      return Result2.EMPTY;
    }
    return engine.lookup(request);
  }
}
