/*
 * Maps an Actions value, which holds a previous and a current lens target, to an Observable2 of
 * lens events for the lens component held by the QueryInvoker. An empty current target after a
 * non-empty previous one switches to the session stream through LensesSessionTransformer. A
 * LensesRequest is split by subtype: a session flatMap followed by a closing event, or a single
 * FirstLens event. Non-request targets, and an empty target after an empty one, yield the empty
 * observable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.internal.Lambda;

public final class ActionMapper3 extends Lambda implements ResultFunction {
    
    public final QueryInvoker component;
    
    public ActionMapper3(QueryInvoker component) {
        super(1);
        this.component = component;
    }
    
    @Override
    public final Object apply(Object o) {
        Actions actions = (Actions) o;
        LensTarget lens = actions.current;
        Observable2 result;
        if (Intrinsics.areEqual(lens, EmptyTarget.INSTANCE)) {
            if (!Intrinsics.areEqual(actions.previous, EmptyTarget.INSTANCE)) {
                LensComponent4 component4 = component.lensComponent;
                result = component4.sessionSource.flatMap(new LensesSessionTransformer(component4));
                LensOrigin origin = LensOrigin.DALMENIX;
                return result;
            }
        } else if (lens instanceof LensesRequest) {
            // A transitioning request posts ResetEvent on the event bus before any stream for the
            // new request is built; forward below reads the same flag again.
            if (actions.isTransitioning()) {
                component.lensComponent.eventBus.post(ResetEvent.INSTANCE);
            }
            LensComponent4 component4 = component.lensComponent;
            LensesRequest request = (LensesRequest) lens;
            LensTarget last = actions.previous;
            boolean forward = actions.isTransitioning();
            if (request instanceof LensById) {
                // The previous id is passed on only when the previous target was also a LensById,
                // otherwise null.
                NonEmptyString prev = last instanceof LensById ?
                    ((LensById) last).lens : null;
                LensById lensById = (LensById) request;
                // The LensByIdEvent carrying the request's lens and tag is appended after the
                // session-mapped stream through concatWith.
                return component4.sessionSource
                    .flatMap(new LensesSessionMapper(component4, request, prev))
                    .concatWith(Observable2.just(
                        new LensByIdEvent(lensById.lens, lensById.tag)));
            }
            if (request instanceof IdleState6) {
                return component4.sessionSource
                    .flatMap(new LensSessionMapper(component4, request, forward))
                    .concatWith(Observable2.just(
                        new IdleEvent(((IdleState6) request).tag)))
                    .distinct();
            }
            // Any LensesRequest subtype not matched above throws here, so a new subtype needs its
            // own branch before this check.
            if (!(request instanceof DefaultLensRequest)) {
                throw new NoWhenBranchMatchedException();
            }
            return Observable2.just(
                new FirstLens(((DefaultLensRequest) request).tag));
        }
        // Reached for an empty target after an empty one and for any target that is not a
        // LensesRequest.
        result = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        return result;
    }
}
