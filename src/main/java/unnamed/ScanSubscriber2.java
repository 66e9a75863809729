/*
 * Running accumulation operator. The seed is emitted right after subscription, then each upstream
 * item is folded into state by accumulator and the new state is emitted. If the accumulator throws
 * or returns null, upstream is disposed and the stream ends with an error, and done blocks later
 * events.
 */
package unnamed;

public final class ScanSubscriber2<T, R> implements DisposableResource, SourceObserver<T> {
    public final SourceObserver<? super R> downstream;
    public final RxBiFunction<R, ? super T, R> accumulator;

    public R state;

    public DisposableResource upstream;

    public boolean done;

    @Override
    public final void a(DisposableResource disposable) {
        // The seed goes out only when DisposableFieldHelper.a accepts the new upstream.
        if (DisposableFieldHelper.a(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.a(this);
            this.downstream.b(state);
        }
    }

    @Override
    public final void b(T t) {
        if (!done) {
            R r = state;
            try {
                // With a summing accumulator and seed 0, items 2 and 3 emit 0, then 2, then 5.
                r = NullSafeObjects.a(accumulator.a(r, t), "The accumulator returned a null value");
            } catch (Throwable th) {
                Preconditions2.throwIfFatal(th);
                upstream.f();
                a(th);
                return;
            }
            this.state = r;
            downstream.b(r);
        }
    }

    @Override
    public final void a(Throwable th) {
        if (this.done) {
            // An error after termination goes to Preconditions2.onError instead of downstream.
            Preconditions2.onError(th);
            return;
        }
        this.done = true;
        this.downstream.a(th);
    }

    @Override
    public final void b() {
        if (!done) {
            this.done = true;
            this.downstream.b();
        }
    }

    @Override
    public final boolean g() {
        return this.upstream.g();
    }

    @Override
    public final void f() {
        this.upstream.f();
    }

    public ScanSubscriber2(SourceObserver<? super R> observer3, RxBiFunction<R, ? super T, R> biFunction, R r) {
        this.downstream = observer3;
        this.accumulator = biFunction;
        this.state = r;
    }
}
