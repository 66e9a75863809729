/*
 * Observer that forwards each value to a consumer until it is disposed, and turns a failure in the
 * consumer into an error signal.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConsumerObserver extends AbstractDisposableObserver implements Observer2
{
  public final ValueConsumer3 consumer;

  public ConsumerObserver(DisposableContainer disposable, ValueConsumer3 consumer)
  {
    super(disposable, null, Actions.EMPTY);
    this.consumer = consumer;
  }

  @Override
  public final void onNext(Object object)
  {
    // Values that arrive after disposal are dropped without reaching the consumer.
    if (get() != DisposableState.DISPOSED) {
      try
      {
        this.consumer.accept(object);
      }
      catch (Throwable exception)
      {
        // Fatal throwables escape here. Others first dispose the handle so no more values arrive,
        // then go to onError.
        FatalErrors.throwIfFatal(exception);
        ((DisposableHandle) get()).dispose();
        onError(exception);
      }
    }
  }
}
