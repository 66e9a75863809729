/*
 * Callback that ignores its argument. Unless the emitter is already disposed, it applies the
 * holder's provider to the holder's argument and emits the result as a success. The emitter is
 * cast to SingleObserverWrapper, so any other ResultEmitter type fails, and exceptions from the
 * provider reach the caller.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ProviderResultForwarder extends FunctionImpl implements Action1<Object, UnitValue> {

  public final ResultEmitter observer;
  public final ProviderHolder source;

  public ProviderResultForwarder(ProviderHolder providerHolder, ResultEmitter emitter) {
    super(1);
    this.source = providerHolder;
    this.observer = emitter;
  }

  @Override
  public final UnitValue invoke(Object value) {
    if (!((SingleObserverWrapper) this.observer).isDisposed()) {
      ResultEmitter emitter = this.observer;
      ProviderHolder providerHolder = this.source;
      ((SingleObserverWrapper) emitter).onSuccess(providerHolder.provider.apply(providerHolder.argument));
    }
    return UnitValue.instance;
  }
}
