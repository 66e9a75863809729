package unnamed;

/**
 * Observer wrapper that runs an onSubscribe hook when upstream arrives and an onDispose hook when
 * disposed. It tracks the upstream disposable in a field that is set to DISPOSED once the stream
 * terminates or is disposed, so error, completion and disposal each act at most once.
 */
public final class SafeObserver2<T> implements DisposableResource, SourceObserver<T> {
    public final SourceObserver<? super T> downstream;
    public final NoArgAction onDispose;
    public final RxConsumer<? super DisposableResource> onSubscribe;
    public DisposableResource upstream;

    public SafeObserver2(SourceObserver<? super T> downstream, RxConsumer<? super DisposableResource> onSubscribe, NoArgAction onDispose) {
        this.downstream = downstream;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public final void a(DisposableResource disposable) {
        try {
            // If the hook throws, fatal errors are rethrown, the upstream is disposed and marked
            // DISPOSED, and the error goes to the downstream through DisposedDisposable.a instead
            // of a normal subscription.
            this.onSubscribe.accept(disposable);
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            disposable.f();
            this.upstream = DisposableFieldHelper.DISPOSED;
            DisposedDisposable.a(th, this.downstream);
            return;
        }
        // Only when DisposableFieldHelper.a accepts the new disposable is it stored and this
        // wrapper, not the raw upstream, handed downstream, so downstream disposal also runs
        // onDispose.
        if (DisposableFieldHelper.a(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.a(this);
        }
    }

    @Override
    public final void b(T t) {
        // Items pass straight through with no state check.
        this.downstream.b(t);
    }

    @Override
    public final void a(Throwable th) {
        // An error after termination or disposal goes to the global Preconditions2.onError instead
        // of the downstream.
        if (this.upstream != DisposableFieldHelper.DISPOSED) {
            this.upstream = DisposableFieldHelper.DISPOSED;
            this.downstream.a(th);
            return;
        }
        Preconditions2.onError(th);
    }

    @Override
    public final void b() {
        // A late completion is dropped silently.
        if (this.upstream != DisposableFieldHelper.DISPOSED) {
            this.upstream = DisposableFieldHelper.DISPOSED;
            this.downstream.b();
        }
    }

    @Override
    public final void f() {
        DisposableResource disposable = this.upstream;
        if (disposable != DisposableFieldHelper.DISPOSED) {
            // The state is marked DISPOSED before the hook runs. A failing hook is reported
            // through onError, but the upstream is still disposed afterwards.
            this.upstream = DisposableFieldHelper.DISPOSED;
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
