package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a debounce operator whose quiet time each value picks itself: every value asks
 * the selector for a source, and the value goes downstream when that source first signals, unless
 * a newer value came first ({@link DebouncedEmitter} holds the pending one). Completion emits the
 * pending value at once.
 */
public final class by6<T, U> implements el6<T>, am6 {
    public final el6<? super T> a;
    public final rm6<? super T, ? extends cl6<U>> b;
    public am6 c;
    /** The pending value's emitter. */
    public final AtomicReference<am6> d = new AtomicReference<>();
    /** The index of the latest value. */
    public volatile long e;
    public boolean f;

    public by6(el6<? super T> downstream, rm6<? super T, ? extends cl6<U>> debounceSelector) {
        this.a = downstream;
        this.b = debounceSelector;
    }

    @Override
    public final void a(am6 upstream) {
        if (this.c == null) {
            this.c = upstream;
            this.a.a(this);
        } else {
            upstream.f();
        }
    }

    @Override
    public final void b(T value) {
        if (this.f) {
            return;
        }
        long index = this.e + 1;
        this.e = index;
        am6 previous = this.d.get();
        if (previous != null) {
            previous.f();
        }
        cl6<U> source;
        try {
            source = ir4.a(this.b.a(value), "The ObservableSource supplied is null");
        } catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            f();
            this.a.a(error);
            return;
        }
        DebouncedEmitter<T, U> emitter = new DebouncedEmitter<>(this, index, value);
        if (this.d.compareAndSet(previous, emitter)) {
            source.a(new Inner<>(emitter));
        }
    }

    @Override
    public final void a(Throwable error) {
        um6.a(this.d);
        this.a.a(error);
    }

    @Override
    public final void b() {
        if (this.f) {
            return;
        }
        this.f = true;
        am6 pending = this.d.get();
        if (pending != um6.DISPOSED) {
            if (pending != null) {
                ((DebouncedEmitter<?, ?>) pending).emit();
            }
            um6.a(this.d);
            this.a.b();
        }
    }

    @Override
    public final void f() {
        this.c.f();
        um6.a(this.d);
    }

    @Override
    public final boolean g() {
        return this.c.g();
    }

    /** Hands the selector source's signals to the pending value's emitter. */
    static final class Inner<U> implements el6<U> {
        final DebouncedEmitter<?, U> emitter;

        Inner(DebouncedEmitter<?, U> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a(am6 disposable) {
            this.emitter.a(disposable);
        }

        @Override
        public void b(U item) {
            this.emitter.b(item);
        }

        @Override
        public void a(Throwable error) {
            this.emitter.a(error);
        }

        @Override
        public void b() {
            this.emitter.b();
        }
    }
}
