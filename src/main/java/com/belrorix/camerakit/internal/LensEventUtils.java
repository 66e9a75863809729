/*
 * Measures lens loading latency from event streams. trackLensSession maps each context to
 * observeLensFlow and wraps the result in a ForwardingObservable. For every FiltersInitiated
 * event, observeLensEvents starts createLensFlow, which takes the lens id from the request chosen
 * by CollectionHelper.c and records the current wall-clock time. The flow then keeps only
 * LensIdEvents for that id and maps them through createLensEvent into a LensLoadingLatency.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public abstract class LensEventUtils {
    public static final BadgeState createLensFlow(ElapsedTimeSource wallClock, Observable2 observable, FiltersInitiated filtersInitiated) {
        Intrinsics2.c(wallClock, "$wallClock");
        NonBlankString lensId = ((LensRequest) CollectionHelper.c(filtersInitiated.filterRequests)).a;
        // This start time is read once, when FiltersInitiated is handled, and is later subtracted
        // from the time the matching event is mapped.
        long elapsed = wallClock.getElapsed(TimeUnit.MILLISECONDS);

        return observable.a((ObjectPredicate) event -> isLensEvent(lensId,
                (AbstractHolder2) event)).b(1L).n(event -> createLensEvent(lensId,
                wallClock, elapsed, (AbstractHolder2) event));
    }

    public static final boolean isLensEvent(NonBlankString lensId, AbstractHolder2 event) {
        Intrinsics2.c(lensId, "");
        // True only for a LensIdEvent whose a field matches lensId by Intrinsics2.a; all other
        // event types are rejected.
        return event instanceof LensIdEvent && Intrinsics2.a(lensId, ((LensIdEvent) event).a);
    }

    public static final BadgeState observeLensFlow(ElapsedTimeSource wallClock,
                                                   Context2 context) {
        Intrinsics2.c(wallClock, "$wallClock");
        return context.f().e().q(observable -> observeLensEvents(wallClock, (Observable2) observable));
    }

    public static ForwardingObservable trackLensSession(ElapsedTimeSource wallClock, Observable2 observable) {
        Intrinsics2.c(wallClock, "wallClock");
        RefCountingObservable refs = observable.s(context -> observeLensFlow(wallClock, (Context2) context)).j().n();
        return new ForwardingObservable(refs);
    }

    public static final LensLoadingLatency createLensEvent(NonBlankString lensId,
                                                          ElapsedTimeSource wallClock, long elapsed, AbstractHolder2 event) {
        Intrinsics2.c(lensId, "");
        Intrinsics2.c(wallClock, "$wallClock");
        // Latency is the current elapsed milliseconds minus the start time; for example, a start
        // at 1200 and a match at 1550 give 350.
        return new LensLoadingLatency(lensId, wallClock.getElapsed(TimeUnit.MILLISECONDS) - elapsed);
    }

    public static final BadgeState observeLensEvents(ElapsedTimeSource wallClock, Observable2 observable) {
        Intrinsics2.c(wallClock, "$wallClock");
        Intrinsics2.b(observable, "events");
        return observable.b(FiltersInitiated.class)
                .s(filtersInitiated -> createLensFlow(wallClock, observable, (FiltersInitiated) filtersInitiated));
    }
}
