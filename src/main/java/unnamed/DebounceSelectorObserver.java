package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The observer of a debounce operator whose quiet time each value picks itself: every value asks
 * the selector for a source, and the value goes downstream when that source first signals, unless
 * a newer value came first ({@link DebouncedEmitter} holds the pending one). Completion emits the
 * pending value at once.
 */
public final class DebounceSelectorObserver<T, U> implements SourceObserver<T>, DisposableResource {
    public final SourceObserver<? super T> a;
    public final ValueFunction<? super T, ? extends ObservableItemSource<U>> b;
    public DisposableResource c;
    /** The pending value's emitter. */
    public final AtomicReference<DisposableResource> d = new AtomicReference<>();
    /** The index of the latest value. */
    public volatile long e;
    public boolean f;

    public DebounceSelectorObserver(SourceObserver<? super T> downstream, ValueFunction<? super T, ? extends ObservableItemSource<U>> debounceSelector) {
        this.a = downstream;
        this.b = debounceSelector;
    }

    @Override
    public final void a(DisposableResource upstream) {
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
        DisposableResource previous = this.d.get();
        if (previous != null) {
            previous.f();
        }
        ObservableItemSource<U> source;
        try {
            source = PreconditionShortcuts.a(this.b.a(value), "The ObservableSource supplied is null");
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
        DisposableFieldHelper.a(this.d);
        this.a.a(error);
    }

    @Override
    public final void b() {
        if (this.f) {
            return;
        }
        this.f = true;
        DisposableResource pending = this.d.get();
        if (pending != DisposableFieldHelper.DISPOSED) {
            if (pending != null) {
                ((DebouncedEmitter<?, ?>) pending).emit();
            }
            DisposableFieldHelper.a(this.d);
            this.a.b();
        }
    }

    @Override
    public final void f() {
        this.c.f();
        DisposableFieldHelper.a(this.d);
    }

    @Override
    public final boolean g() {
        return this.c.g();
    }

    /** Hands the selector source's signals to the pending value's emitter. */
    static final class Inner<U> implements SourceObserver<U> {
        final DebouncedEmitter<?, U> emitter;

        Inner(DebouncedEmitter<?, U> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void a(DisposableResource disposable) {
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
