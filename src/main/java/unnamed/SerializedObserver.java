/*
 * Wraps a downstream observer so every signal goes through synchronized methods on this instance,
 * keeping calls from different threads from overlapping. done lets only the first error or
 * completion through and drops items after it. The subscription hands this wrapper downstream, so
 * disposing it reaches the stored upstream.
 */
package unnamed;

/**
 * Hands the signals to {@link #a} one at a time, whatever thread they come from, and at most one
 * terminal signal.
 */
public class SerializedObserver<T> implements SourceObserver<T>, DisposableResource {
    public final SourceObserver<? super T> a;
    public DisposableResource upstream;
    public boolean done;

    public SerializedObserver(SourceObserver<? super T> downstream) {
        this.a = downstream;
    }

    @Override
    public synchronized void a(DisposableResource disposable) {
        this.upstream = disposable;
        a.a(this);
    }

    @Override
    public synchronized void b(T t) {
        if (!done) {
            a.b(t);
        }
    }

    @Override
    public synchronized void a(Throwable error) {
        if (!done) {
            done = true;
            a.a(error);
        }
    }

    @Override
    public synchronized void b() {
        if (!done) {
            done = true;
            a.b();
        }
    }

    @Override
    public void f() {
        // Not synchronized: before a(DisposableResource) stores the upstream, dispose does nothing
        // and g reports false.
        if (upstream != null) {
            upstream.f();
        }
    }

    @Override
    public boolean g() {
        return upstream != null && upstream.g();
    }
}
