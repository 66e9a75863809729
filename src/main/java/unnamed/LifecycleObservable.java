/*
 * Completable operator that stores callbacks for subscribe, error, complete, terminate, dispose
 * and after-terminate. Each subscription wraps the downstream observer in a new CallbackObserver2
 * that is given this object, and so its callbacks.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LifecycleObservable extends CompletableSource {
    public final CompletableSource source;
    public final ValueConsumer2<? super Disposable> onSubscribe;
    public final ValueConsumer2<? super Throwable> onError;
    public final Task onComplete;
    public final Task onTerminate;
    public final Task onDispose;
    public final Task onAfterTerminate;

    @Override
    public final void subscribeActual(Emitter observer) {
        CompletableSource source = this.source;
        CallbackObserver2 callbackObserver = new CallbackObserver2(this, observer);
        // The source is subscribed with the wrapper, not the downstream observer, so source
        // signals reach the downstream only through the wrapper.
        source.subscribe(callbackObserver);
    }

    public LifecycleObservable(CompletableSource source, ValueConsumer2<? super Disposable> onSubscribe, ValueConsumer2<? super Throwable> onError, Task onComplete, Task onTerminate, Task onDispose, Task onAfterTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onDispose = onDispose;
        this.onAfterTerminate = onAfterTerminate;
    }
}
