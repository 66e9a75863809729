package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractDisposableSubscription extends AtomicLong implements vp3, t18 {
    public final s18 downstream;
    public final ud7 resource;

    public AbstractDisposableSubscription(s18 downstream) {
        this.downstream = downstream;
        this.resource = new ud7();
    }

    public final void setResource(e53 disposable) {
        s53.b(this.resource, disposable);
    }

    public final boolean error(Throwable throwable) {
        if(this.resource.s()) {
            return false;
        }
        try {
            this.downstream.onError(throwable);
        }
        finally {
            s53.a((AtomicReference)this.resource);
        }
        return true;
    }

    public final void complete() {
        if(this.resource.s()) {
            return;
        }
        try {
            this.downstream.b();
        }
        finally {
            s53.a((AtomicReference)this.resource);
        }
    }

    @Override
    public void b() {
        this.complete();
    }

    public boolean tryError(Throwable throwable) {
        return this.error(throwable);
    }

    @Override
    public final void cancel() {
        s53.a((AtomicReference)this.resource);
        this.onCancel();
    }

    public void drain() {
    }

    public void onCancel() {
    }

    @Override
    public final void onError(Throwable throwable) {
        if(throwable == null) {
            throwable = yb3.a("onError called with a null Throwable.");
        }
        if(!this.tryError(throwable)) {
            a97.a(throwable);
        }
    }

    @Override
    public final void a(long requested) {
        if(v18.b(requested)) {
            kw.a(this, requested);
            this.drain();
        }
    }

    @Override
    public final String toString() {
        return String.format("", this.getClass().getSimpleName(), super.toString());
    }
}
