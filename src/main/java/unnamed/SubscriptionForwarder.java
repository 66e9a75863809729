/*
 * Relays an emitter's lifecycle to a TimeoutTask2. The subscription is stored in the task's
 * listener. On error or completion, that listener is disposed before the task's errorCallback is
 * told.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SubscriptionForwarder implements Emitter {
    public final TimeoutTask2 task;

    public SubscriptionForwarder(TimeoutTask2 timeoutTask2) {
        this.task = timeoutTask2;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.task.listener.set(disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.task.listener.dispose();
        this.task.errorCallback.onError(th);
    }

    @Override
    public final void onComplete() {
        this.task.listener.dispose();
        this.task.errorCallback.onComplete();
    }
}
