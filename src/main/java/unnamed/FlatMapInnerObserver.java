/*
 * Observes one inner source for a parent, passing its items to the parent's downstream directly
 * when the parent's counter is free, and queueing them for the parent's drain otherwise. On
 * subscription it may switch to a fused queue: mode 1 marks it done at once, and mode 2 lets the
 * upstream fill the queue. Completion and errors set done and call parent.a().
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerObserver<T, U> extends AtomicReference<DisposableResource> implements SourceObserver<U> {
    public final long index;
    public final ez6<T, U> parent;
    public volatile boolean done;
    public volatile ItemQueue<U> queue;
    public int fusionMode;

    public FlatMapInnerObserver(ez6<T, U> parent, long id) {
        this.index = id;
        this.parent = parent;
    }

    @Override
    public void a(DisposableResource d) {
        if (DisposableFieldHelper.b(this, d) && d instanceof QueueDisposable) {
            OfferableQueue<U> qd = (QueueDisposable) d;
            int m = qd.a(7);
            if (m == 1) {
                this.fusionMode = m;
                this.queue = qd;
                this.done = true;
                this.parent.a();
            } else if (m == 2) {
                this.fusionMode = m;
                this.queue = qd;
            }

        }
    }

    @Override
    public void b(U t) {
        if (this.fusionMode == 0) {
            ez6<T, U> p = this.parent;
            // Winning the 0 to 1 change lets this thread emit directly. If no other item arrived
            // meanwhile, the counter returns to 0 and nothing more is needed. Otherwise it goes on
            // to p.c().
            if (p.get() == 0 && p.compareAndSet(0, 1)) {
                p.c.b(t);
                if (p.decrementAndGet() == 0) {
                    return;
                }
            } else {
                ItemQueue<U> q = this.queue;
                if (q == null) {
                    q = new w57<>(p.g);
                    this.queue = q;
                }

                q.offer(t);

                // Only the caller that moves the counter up from 0 runs p.c(). Other callers leave
                // their item queued for it.
                if (p.getAndIncrement() != 0) {
                    return;
                }
            }

            p.c();
        } else {
            // In a fused mode the upstream fills the queue, so items only signal the parent.
            this.parent.a();
        }

    }

    @Override
    public void a(Throwable t) {
        ez6<T, U> p = this.parent;
        // If the error cannot be added to p.j, it goes to PreconditionShortcuts.c. Otherwise d() runs unless p.e is
        // set, and this inner is marked done.
        if (!ExceptionAccumulator.a(p.j, t)) {
            PreconditionShortcuts.c(t);
        } else {
            if (!p.e) {
                p.d();
            }

            this.done = true;
            this.parent.a();
        }
    }

    @Override
    public void b() {
        this.done = true;
        this.parent.a();
    }
}
