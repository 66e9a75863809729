/*
 * Buffers one input's items for a CombineLatestCoordinator2 in a single-producer queue sized by
 * the constructor argument, and calls the coordinator's drain after every item, error or
 * completion. The error field is written before the volatile done flag, so a drain that sees done
 * set also sees that error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueObserver2<T, R>
implements Observer<T> {


    public QueueObserver2(CombineLatestCoordinator2<T, R> combineLatestCoordinator2, int i) {
        super();
        this.parent = combineLatestCoordinator2;
        this.queue = new SpscLinkedArrayQueue<>(i);
    }

    public final CombineLatestCoordinator2<T, R> parent;

    public final SpscLinkedArrayQueue<T> queue;
    public volatile boolean done;
    public Throwable error;

    public final AtomicReference<Disposable> subscription = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable am) {
        DisposableHelper.setOnce(this.subscription, am);
    }

    @Override
    public final void onNext(T obj) {
        this.queue.offer(obj);

        this.parent.drain();
    }

    @Override
    public final void onError(Throwable d) {
        this.error = d;

        this.done = true;

        this.parent.drain();
    }

    @Override
    public final void onComplete() {
        this.done = true;

        this.parent.drain();
    }
}
