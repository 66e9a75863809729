package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * Wraps downstream b and runs the hooks held by d around each signal. c is the upstream handle and
 * becomes DISPOSED after a failed subscribe hook.
 */
public final class CompletablePeekObserver implements CompletableObserver, DisposableHandle {
    public DisposableHandle c;
    public final CompletableLifecycleCallbacks d;
    public final CompletableObserver b;

    @Override
    public final void b() {
        // Once disposed, completion is dropped silently.
        if (c == AtomicDisposableHelper.DISPOSED) {
            return;
        }
        try {
            // d.e then d.f run before downstream completes; if either throws, downstream gets the
            // error instead of completion.
            d.e.run();
            d.f.run();
        } catch (Throwable e) {
            Exceptions.a(e);
            b.onError(e);
            return;
        }
        b.b();
        try {
            // d.g runs after downstream has finished, so its failure goes to RxJavaHooks.a and not to
            // downstream.
            d.g.run();
        } catch (Throwable e) {
            Exceptions.a(e);
            RxJavaHooks.a(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Once disposed, an error cannot reach downstream and goes to RxJavaHooks.a.
        if (c == AtomicDisposableHelper.DISPOSED) {
            RxJavaHooks.a(e);
            return;
        }
        try {
            d.d.accept(e);
            d.f.run();
        } catch (Throwable ex) {
            Exceptions.a(ex);
            // If a hook throws, downstream gets both errors in one CompositeErrorsException, the original first.
            e = new CompositeErrorsException(Arrays.asList(new Throwable[]{e, ex}));
        }
        b.onError(e);
        try {
            d.g.run();
        } catch (Throwable ex) {
            Exceptions.a(ex);
            RxJavaHooks.a(ex);
        }
    }

    public CompletablePeekObserver(CompletableLifecycleCallbacks parent, CompletableObserver downstream) {
        d = parent;
        this.b = downstream;
    }

    @Override
    public final void a(DisposableHandle disposable) {
        try {
            // If d.c throws, upstream is disposed and downstream gets DisposedDisposable.INSTANCE before the
            // error, so it still receives a handle ahead of onError.
            d.c.accept(disposable);
        } catch (Throwable e) {
            Exceptions.a(e);
            disposable.d();
            this.c = AtomicDisposableHelper.DISPOSED;
            CompletableObserver downstream = this.b;
            downstream.a(DisposedDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }
        // Downstream only sees this wrapper, so its d() passes through the d.h hook.
        if (AtomicDisposableHelper.a(this.c, disposable)) {
            this.c = disposable;
            this.b.a(this);
        }
    }

    @Override
    public final void d() {
        try {
            // A failing d.h goes to RxJavaHooks.a and does not stop the upstream disposal.
            d.h.run();
        } catch (Throwable e) {
            Exceptions.a(e);
            RxJavaHooks.a(e);
        }
        c.d();
    }

    @Override
    public final boolean s() {
        return c.s();
    }
}
