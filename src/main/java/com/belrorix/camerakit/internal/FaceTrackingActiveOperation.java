/*
 * Reports whether the lens core is actively tracking a face, falling back to the Boolean default e
 * when the core's g flag is set or the core answers null. d does the work: while g is false it
 * requires the calling thread to match the thread id held by the core binding, and it asks the
 * wrapped LSCoreManagerWrapper with TrackingRequirement.Face. When listeners are registered in a,
 * d times the query with clock b and hands the elapsed milliseconds to each of them. The a
 * overloads return d's answer directly, while b, c and a(long, TimeUnit) give their results as
 * streams.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.TrackingRequirement;
import unnamed.OperationListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class FaceTrackingActiveOperation implements LensCoreOperation {
    public final LensOperationsCore d;
    public final Object e;
    public final CopyOnWriteArrayList a;
    public final LensCoreDispatcher c;
    public final TimeUnitClock b;

    @Override
    public final SingleItemStream b(Object obj) {
        // While core.g is set, the default e is used without calling into the core.
        if (this.d.g) {
            return SingleItemStream.a(this.e);
        }
        return SingleItemStream.a(new LensCoreOperationOnSubscribe(this.d, this, obj));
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

    public FaceTrackingActiveOperation(LensOperationsCore core, Boolean defaultValue) {
        this.d = core;
        this.e = defaultValue;
        this.a = new CopyOnWriteArrayList();
        // The clock b and the dispatcher c are taken from the core once, at construction.
        this.b = core.y();
        this.c = core.A();
    }

    @Override
    public final ObservableBridge a(long j, TimeUnit timeUnit) {
        IntrinsicChecks.c(timeUnit, "timeUnit");
        return ObservableBridge.a(new OperationListenerOnSubscribe(this)).s(new DurationSamplingMapper(j, timeUnit, this));
    }

    @Override
    public final Object a(LensCoreOperationInput input) {
        // Both a overloads run d on the calling thread, so the thread check in d applies to them.
        return d(input);
    }

    @Override // com.belrorix.camerakit.internal.LensCoreOperation
    public final Object a(Object obj) {
        return d(obj);
    }

    @Override // com.belrorix.camerakit.internal.LensCoreOperation
    public final ObservableBridge c(Object obj) {
        ObservableBridge observable = b(obj).f();
        IntrinsicChecks.b(observable, "toSingle(input).toObservable()");
        return observable;
    }

    public final Object d(Object obj) {
        Boolean tracking;
        LensOperationsCore core = this.d;
        Object result = this.e;
        boolean measure = false;
        // Timing happens only when at least one listener is registered, so no clock reads are made
        // otherwise.
        boolean hasListeners = !this.a.isEmpty();
        if (hasListeners) {
            measure = true;
        }
        long start = measure ? this.b.a(TimeUnit.MILLISECONDS) : 0L;
        CoreManagerBindingHolder holder = core.e;
        if (!core.g) {
            CoreManagerBinding state = (CoreManagerBinding) holder.e.getValue();
            // The core wrapper may only be used from the thread whose id the binding stored in c;
            // a call from any other thread gets IllegalStateException naming both ids.
            if (state.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(StringBuilderLongEnd.a(ThreadIdAppender.a(bs.a("Called on a thread with id ["),
                        "] while expecting id ["), state.c, ']'));
            }
            LSCoreManagerWrapper wrapper = state.a;
            CoreManagerBindingHolder.a(holder, wrapper);
            UnitSingleton input = (UnitSingleton) obj;
            tracking = wrapper.isActiveTracking(TrackingRequirement.Face);
        } else {
            tracking = null;
        }
        // A null answer from the core leaves the default in place.
        if (tracking != null) {
            result = tracking;
        }
        if (measure) {
            long elapsed = this.b.a(TimeUnit.MILLISECONDS) - start;
            // CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during
            // the loop do not disturb it; each listener gets the same elapsed value, e.g. readings
            // of 1000 and 1004 give 4.
            Iterator it = this.a.iterator();
            while (it.hasNext()) {
                ((OperationListener) it.next()).onDuration(elapsed);
            }
        }
        return result;
    }
}
