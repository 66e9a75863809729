package unnamed;

public final class SafeObserver2<T> implements am6, el6<T> {
    public final el6<? super T> downstream;
    public final lm6 onDispose;
    public final om6<? super am6> onSubscribe;
    public am6 upstream;

    public SafeObserver2(el6<? super T> downstream, om6<? super am6> onSubscribe, lm6 onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void a(am6 disposable) {
        try {
            this.onSubscribe.accept(disposable);
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            disposable.f();
            this.upstream = um6.DISPOSED;
            vm6.a(th, this.downstream);
            return;
        }
        if (um6.a(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.a(this);
        }
    }

    @Override
    public final void b(T t) {
        this.downstream.b(t);
    }

    @Override
    public final void a(Throwable th) {
        if (this.upstream != um6.DISPOSED) {
            this.upstream = um6.DISPOSED;
            this.downstream.a(th);
            return;
        }
        Preconditions2.onError(th);
    }

    @Override
    public final void b() {
        if (this.upstream != um6.DISPOSED) {
            this.upstream = um6.DISPOSED;
            this.downstream.b();
        }
    }

    @Override
    public final void f() {
        am6 disposable = this.upstream;
        if (disposable != um6.DISPOSED) {
            this.upstream = um6.DISPOSED;
            try {
                this.onDispose.run();
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                Preconditions2.onError(th);
            }
            disposable.f();
        }
    }

    @Override
    public final boolean g() {
        return this.upstream.g();
    }
}
