/*
 * Turns each action request from the source stream into a BaseModel, combines that stream with the
 * Observable2 held in the scheduler field through ZipHelper.zip, and hands every resulting pair to
 * a ValueListener on the sink's scheduler. subscribe wires mapRequest and acceptResult together
 * and returns the subscription result.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionStreamHandler implements ActionProcessor {

    // region dependencies
    public final Observable2 scheduler;
    public final ActionStream source;
    public final PromptSourceFactory mapper;
    public final Clock sink;
    // endregion


    public static final BaseModel mapRequest(ActionRequest actionRequest) {
        BaseModel result;
        // Requests are compared via Intrinsics2.areEqual against the two state singletons, and
        // anything else throws UnhandledCaseException.
        if (Intrinsics2.areEqual(actionRequest,ShownState2.instance)) {
            result = new Shown(Rect2.EMPTY);
        } else if (Intrinsics2.areEqual(actionRequest,HiddenState.instance)) {
            result = IdentityFunction2.INSTANCE;
        } else {
            throw new UnhandledCaseException();
        }
        return result;
    }

    public static final void acceptResult(FloatPair pair) {
        ((ValueListener) pair.first).accept((BaseModel) pair.second);
    }

    public ActionStreamHandler(ActionStream source, Clock sink, Observable2 scheduler, PromptSourceFactory mapper) {
        super();
        this.scheduler = scheduler;
        this.source = source;
        this.mapper = mapper;
        this.sink = sink;
    }

    @Override
    public final Result2 subscribe() {
        Observable2 mapped = ((ActionStreamSource) source).actions().map(request -> mapRequest((ActionRequest) request)).observeOn(mapper);
        // Each pair must carry a ValueListener first and a BaseModel second, or the casts in
        // acceptResult fail.
        return ZipHelper.zip(scheduler,mapped).observeOn(sink.scheduler()).subscribe((Consumer2) pair -> acceptResult((FloatPair)pair));
    }

    @Override
    public final Observable2 asObservable() {
        return ObservableHelper.asObservable(this);
    }
}
