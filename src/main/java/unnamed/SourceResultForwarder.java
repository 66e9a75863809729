/*
 * Callback that ignores its argument. Unless the emitter is already disposed, it applies the
 * source holder's provider to its argument and emits the result as a success. The emitter is cast
 * to SingleObserverWrapper, so any other ResultEmitter type fails, and exceptions from the
 * provider reach the caller.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SourceResultForwarder extends FunctionImpl implements Action1<Object, UnitValue> {

  public final ResultEmitter observer;
  public final SourceHolder source;

  public SourceResultForwarder(SourceHolder sourceHolder, ResultEmitter emitter) {
    super(1);
    this.source = sourceHolder;
    this.observer = emitter;
  }

  @Override
  public final UnitValue invoke(Object value) {
    if (!((SingleObserverWrapper) this.observer).isDisposed()) {
      ResultEmitter emitter = this.observer;
      SourceHolder sourceHolder = this.source;
      ((SingleObserverWrapper) emitter).onSuccess(sourceHolder.provider.apply(sourceHolder.argument));
    }
    return UnitValue.instance;
  }
}
