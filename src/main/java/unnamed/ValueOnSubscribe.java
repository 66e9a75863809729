/*
 * On subscription, emits the stored value once and then sets on the emitter a disposable built
 * from ConsumerRunnable(this). The cast requires the emitter to also be an AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueOnSubscribe implements AsyncAction<TypedConsumer> {
  public final TypedConsumer value;

  @Override
  public final void run(TypedObserver<TypedConsumer> emitter) {
    emitter.onNext(this.value);
    Disposable disposable = Preconditions2.fromRunnable(new ConsumerRunnable(this));
    DisposableHelper.set((AtomicReference) (ObservableEmitter) emitter, disposable);
  }

  public ValueOnSubscribe(TypedConsumer value) {
    this.value = value;
  }
}
