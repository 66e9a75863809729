/*
 * Reduces an upstream sequence to at most one element and reports it downstream as a value, as
 * plain completion when empty, or as an error when more than one element arrives. The done flag
 * makes the first terminal outcome final, so later signals are ignored or go to the global error
 * path.
 */
package unnamed;

public final class SingleElementSubscriber<T> implements DisposableResource, SourceObserver<T> {
    public final OptionalValueObserver<? super T> downstream;
    public boolean done;
    public DisposableResource upstream;
    public T value;

    public SingleElementSubscriber(OptionalValueObserver<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public final void a(DisposableResource s) {
        if (DisposableFieldHelper.a(this.upstream, s)) {
            this.upstream = s;
            this.downstream.a(this);
        }
    }

    @Override
    public final void b(T t) {
        if (!done) {
            // A second element ends the sequence: upstream is disposed and downstream gets an
            // IllegalArgumentException instead of either value.
            if (this.value != null) {
                done = true;
                this.upstream.f();
                this.downstream.a(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                this.value = t;
            }
        }
    }

    @Override
    public final void a(Throwable t) {
        if (done) {
            // Errors after termination are not delivered twice; they go to Preconditions2.c.
            Preconditions2.c(t);
        } else {
            done = true;
            this.downstream.a(t);
        }
    }

    @Override
    public final void b() {
        if (done) {
            return;
        }
        done = true;
        T v = this.value;
        // The value is cleared before delivery so this subscriber no longer holds on to it.
        this.value = null;
        if (v == null) {
            this.downstream.b();
        } else {
            this.downstream.a(v);
        }
    }

    @Override
    public final void f() {
        this.upstream.f();
    }

    @Override
    public final boolean g() {
        return this.upstream.g();
    }
}
