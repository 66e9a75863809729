/*
 * On subscribe, starts two subscriptions and returns both in one DisposableSet. The first
 * subscription is on the state store's state stream. The second runs lens-service source states
 * through isActiveState and toOutputEvent into the consumer from the store's outputs.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensEventMapper2 implements Provider2 {
    public final StateStore stateStore;
    public final LensServiceHolder lensService;

    public LensEventMapper2(StateStore stateStore, LensServiceHolder lensService) {
        this.stateStore = stateStore;
        this.lensService = lensService;
    }

    @Override  // com.belrorix.camerakit.internal.Provider2
    public final ObservableBridge asObservable() {
        return ObservableHelper.asObservable(this);
    }

    @Override  // com.belrorix.camerakit.internal.Provider2
    public final DisposableHandle subscribe() {
        DisposableSet disposables = new DisposableSet();
        disposables.a(this.stateStore.observeState().l());
        // The casts require lensService.source to be a LensStateSource, stateStore to be a
        // StateStoreImpl and its outputs to be LensOutputs. Otherwise subscribe throws
        // ClassCastException.
        disposables.a(((LensStateSource)this.lensService.source).observeStates().c((StreamPredicate) state -> LensEventMapper2.isActiveState((SourceState)state)).n(state -> LensEventMapper2.toOutputEvent((SourceState)state)).f().d(((LensOutputs)(Outputs)((StateStoreImpl)this.stateStore).outputs.get()).getConsumer()));
        return disposables;
    }

    public static final boolean isActiveState(SourceState state) {
        return state instanceof ActiveSourceState;
    }

    /**
     * IdleSourceState maps to IdleState2.INSTANCE, pending or active states map to
     * EmptyEvent2.INSTANCE, and any other state throws e76.
     */
    public static final AbstractEmptyBase2 toOutputEvent(SourceState state) {
        if(state instanceof IdleSourceState) {
            return IdleState2.INSTANCE;
        }else if(!(state instanceof PendingSourceState || state instanceof ActiveSourceState)) {
            throw new e76();
        }
        return EmptyEvent2.INSTANCE;
    }
}
