package unnamed;

/**
 * Passes the upstream on to {@link #a}, switching to {@link #b} when the upstream completes
 * empty; {@link #c} holds the current subscription.
 */
public final class q27<T> implements el6<T> {
    public final el6<? super T> a;
    public final cl6<? extends T> b;
    public final ym6 c = new ym6();
    public boolean empty = true;

    public q27(el6<? super T> downstream, cl6<? extends T> fallback) {
        this.a = downstream;
        this.b = fallback;
    }

    @Override
    public void a(am6 disposable) {
        for (;;) {
            am6 current = c.get();
            if (current == vm6.INSTANCE) {
                disposable.f();
                return;
            }
            if (c.compareAndSet(current, disposable)) {
                return;
            }
        }
    }

    @Override
    public void b(T t) {
        if (empty) {
            empty = false;
        }
        a.b(t);
    }

    @Override
    public void a(Throwable error) {
        a.a(error);
    }

    @Override
    public void b() {
        if (empty) {
            empty = false;
            ((cl6<T>) b).a(this);
        } else {
            a.b();
        }
    }
}
