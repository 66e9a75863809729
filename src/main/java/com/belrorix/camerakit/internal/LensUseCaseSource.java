/*
 * Supplies lens lists for a use case. Each state the use case emits is mapped through
 * selectLenses, which picks the lenses marked for that use case while the state is active and
 * returns an empty stream otherwise.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensUseCaseSource implements Provider2 {

    public final Processor2 useCase;
    public final UseCaseManager useCaseManager;

    public static final BadgeState selectLenses(UseCaseManager manager, Processor2 processor, UseCaseState state) {
        Preconditions3.checkNotNullParameter(manager, "");
        Preconditions3.checkNotNullParameter(processor, "$useCase");
        Observable2 lenses;
        if (Preconditions3.areEqual(state, ActiveUseCaseState.INSTANCE)) {
            ProtoMarker markers = manager.markers;
            UseCaseSelector selector = new UseCaseSelector(processor);
            // Casts markers to ProtoMarkerImpl, so any other ProtoMarker implementation throws
            // ClassCastException here.
            ProtoMarkerImpl markerImpl = (ProtoMarkerImpl) markers;
            lenses = ProtoMarkers.select(markerImpl, selector);
        } else {
            lenses = EmptyStream.EMPTY;
        }
        return lenses;
    }

    public LensUseCaseSource(Processor2 useCase, UseCaseManager useCaseManager) {
        this.useCase = useCase;
        this.useCaseManager = useCaseManager;
    }

    @Override
    public final Releasable2 observe() {
        // flatMapSingle runs a selection for every emitted state, so lens results track state
        // changes.
        return useCase.getStates().flatMapSingle(state -> selectLenses(useCaseManager, useCase, (UseCaseState) state)).toReleasable();
    }

    @Override
    public final Observable2 asObservable() {
        return LensSubscriptions.asObservable(this);
    }
}
