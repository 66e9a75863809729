package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.TrackingRequirement;
import unnamed.OperationListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class jz2 implements gj6 {
    public final rk2 d;
    public final Object e;
    public final CopyOnWriteArrayList a;
    public final dw6 c;
    public final t61 b;

    @Override
    public final rj7 b(Object obj) {
        if (this.d.g) {
            return rj7.a(this.e);
        }
        return rj7.a(new ez2(this.d, this, obj));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Operation[name: ");
        sb.append("");
        sb.append(", defaultValue: ");
        sb.append(this.e);
        sb.append(", trace: ");
        sb.append(false);
        sb.append(']');
        return sb.toString();
    }

    public jz2(rk2 core, Boolean defaultValue) {
        this.d = core;
        this.e = defaultValue;
        this.a = new CopyOnWriteArrayList();
        this.b = core.y();
        this.c = core.A();
    }

    @Override
    public final i86 a(long j, TimeUnit timeUnit) {
        wk4.c(timeUnit, "timeUnit");
        return i86.a(new gz2(this)).s(new iz2(j, timeUnit, this));
    }

    @Override
    public final Object a(bb8 input) {
        return d(input);
    }

    @Override // com.belrorix.camerakit.internal.gj6
    public final Object a(Object obj) {
        return d(obj);
    }

    @Override // com.belrorix.camerakit.internal.gj6
    public final i86 c(Object obj) {
        i86 observable = b(obj).f();
        wk4.b(observable, "toSingle(input).toObservable()");
        return observable;
    }

    public final Object d(Object obj) {
        Boolean tracking;
        rk2 core = this.d;
        Object result = this.e;
        boolean measure = false;
        boolean hasListeners = !this.a.isEmpty();
        if (hasListeners) {
            measure = true;
        }
        long start = measure ? this.b.a(TimeUnit.MILLISECONDS) : 0L;
        gr8 holder = core.e;
        if (!core.g) {
            jr8 state = (jr8) holder.e.getValue();
            if (state.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(ta5.a(d12.a(bs.a("Called on a thread with id ["),
                        "] while expecting id ["), state.c, ']'));
            }
            LSCoreManagerWrapper wrapper = state.a;
            gr8.a(holder, wrapper);
            vf8 input = (vf8) obj;
            tracking = wrapper.isActiveTracking(TrackingRequirement.Face);
        } else {
            tracking = null;
        }
        if (tracking != null) {
            result = tracking;
        }
        if (measure) {
            long elapsed = this.b.a(TimeUnit.MILLISECONDS) - start;
            Iterator it = this.a.iterator();
            while (it.hasNext()) {
                ((OperationListener) it.next()).onDuration(elapsed);
            }
        }
        return result;
    }
}
