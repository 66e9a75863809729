/*
 * On each subscription, creates a fresh OperationListener, registers it with the resolver and
 * emits it to the subscriber.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class EmitterSubscriber<T>
  implements OnSubscribe2<OperationListener>
{
  public final TimedResolver resolver;
  
  @Override
  public final void subscribe(Emitter2<OperationListener> paramEmitter2)
  {
    OperationListener localOperationListener = new OperationListener();
    EmitterImpl<OperationListener> localEmitterImpl = (EmitterImpl)paramEmitter2;
    if (!localEmitterImpl.isDisposed())
    {
      // The cancel action is installed before the listener joins resolver.listeners, so disposing
      // the emitter runs UnsubscribeAction for this listener.
      DisposableHelper2.set((AtomicReference)localEmitterImpl, Preconditions.fromRunnable(new UnsubscribeAction(this, localOperationListener)));
      resolver.listeners.add(localOperationListener);
    }
    // Disposal is checked again because it can happen between registration and emission.
    if (!localEmitterImpl.isDisposed()) {
      localEmitterImpl.onNext(localOperationListener);
    }
  }
  
  public EmitterSubscriber(TimedResolver paramTimedResolver)
  {
    resolver = paramTimedResolver;
  }
}
